package app.state;

/**
 * What the main screen shows. In copy each bit of mask keeps one field of the given state (1
 * isLoading, 2 errorMessage, 4 query, 8 isSearchEnabled, 16 showDialog) instead of taking the
 * argument; bit 32 stands for a field the screen never reads.
 */
public final class MainUiState {
    public final boolean isLoading;
    public final String errorMessage;
    public final String query;
    public final boolean isSearchEnabled;
    public final boolean showDialog;

    public MainUiState(boolean isLoading, String errorMessage, String query, boolean isSearchEnabled, boolean showDialog) {
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.query = query;
        this.isSearchEnabled = isSearchEnabled;
        this.showDialog = showDialog;
    }

    /**
     * A set bit takes the field's default: not loading, no error, empty query, search off, no
     * dialog.
     */
    public MainUiState(String query, int mask) {
        this(false, null, (mask & 4) != 0 ? "" : query, false, false);
    }

    public static MainUiState copy(MainUiState state, boolean isLoading, String errorMessage, String query,
            boolean isSearchEnabled, boolean showDialog, int mask) {
        return new MainUiState(
                (mask & 1) != 0 ? state.isLoading : isLoading,
                (mask & 2) != 0 ? state.errorMessage : errorMessage,
                (mask & 4) != 0 ? state.query : query,
                (mask & 8) != 0 ? state.isSearchEnabled : isSearchEnabled,
                (mask & 16) != 0 ? state.showDialog : showDialog);
    }
}
