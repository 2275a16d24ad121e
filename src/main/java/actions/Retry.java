package actions;

import boarding.ScreenAction;

/**
 * Asks for the sign-out confirmation dialog.
 */
public final class Retry implements ScreenAction {
    public static final Retry INSTANCE = new Retry();

    private Retry() {
    }
}
