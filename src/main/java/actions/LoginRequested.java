package actions;

import boarding.ScreenAction;

/**
 * Signs out: clears the session and opens the sign-in screen.
 */
public final class LoginRequested implements ScreenAction {
    public static final LoginRequested INSTANCE = new LoginRequested();

    private LoginRequested() {
    }
}
