package actions;

import boarding.ScreenAction;

/**
 * The booking id typed into the main screen's search field.
 */
public final class SearchChanged implements ScreenAction {
    public final String query;

    public SearchChanged(String query) {
        this.query = query;
    }
}
