/*
 * A stateless ScreenAction; the private constructor leaves INSTANCE as its only instance.
 */
package actions;

import boarding.ScreenAction;

/**
 * Hides the sign-out confirmation dialog.
 */
public final class DismissSignOutDialog implements ScreenAction {
    public static final DismissSignOutDialog INSTANCE = new DismissSignOutDialog();

    private DismissSignOutDialog() {
    }
}
