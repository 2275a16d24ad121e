package actions;

import boarding.ScreenAction;

/**
 * Asks for the sign-out confirmation dialog.
 */
public final class ShowSignOutDialog implements ScreenAction {
    public static final ShowSignOutDialog INSTANCE = new ShowSignOutDialog();

    private ShowSignOutDialog() {
    }
}
