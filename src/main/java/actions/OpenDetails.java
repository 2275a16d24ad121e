package actions;

import boarding.ScreenAction;

/**
 * Opens the details of the booking whose id is the current query.
 */
public final class OpenDetails implements ScreenAction {
    public static final OpenDetails INSTANCE = new OpenDetails();

    private OpenDetails() {
    }
}
