package boarding;

import app.navigation.compose.NavigationController;

/**
 * NavigationController.navigateWithOptions with Kotlin's default arguments: mask bit 2 leaves popUp
 * at false, and popUpToRoute and inclusive always take theirs (null and false).
 */
public final class NavigationHelper {

    public static void navigate(NavigationController controller, String route, boolean popUp, int mask) {
        if ((mask & 2) != 0) {
            popUp = false;
        }
        controller.navigateWithOptions(route, popUp, null, false);
    }
}
