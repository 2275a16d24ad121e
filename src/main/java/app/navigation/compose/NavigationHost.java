/*
 * One destination as the compose graph sees it: its route and deep links, how to get its
 * NavigationController with or without a NavHostController, and how to render it.
 */
package app.navigation.compose;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import java.util.List;

public interface NavigationHost {

    NavigationController viewModelFor(NavHostController navController, Composer composer);

    void renderDestination(
            NavigationController navigationController,
            Composer composer);

    List getDeepLinks();

    String getRoute();

    NavigationController currentViewModel(Composer composer);
}
