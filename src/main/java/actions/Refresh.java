package actions;

import boarding.ScreenAction;

/**
 * Hides the sign-out confirmation dialog.
 */
public final class Refresh implements ScreenAction {
    public static final Refresh INSTANCE = new Refresh();

    private Refresh() {
    }
}
