package app.state;

import app.model.Receipt;

/**
 * What a booking's detail screen shows. In copy each bit of mask keeps one field (1 receipt,
 * 2 isLoading, 4 isScannerLoading, 8 errorMessage, 16 selectedIndex) instead of taking the
 * argument. selectedIndex is the passenger whose status change is under way, -1 when none is.
 */
public final class ScannerUiState {
    public final Receipt receipt;
    public final boolean isLoading;
    public final boolean isScannerLoading;
    public final String errorMessage;
    public final int selectedIndex;

    public ScannerUiState(Receipt receipt, boolean isLoading, boolean isScannerLoading, String errorMessage,
            int selectedIndex) {
        this.receipt = receipt;
        this.isLoading = isLoading;
        this.isScannerLoading = isScannerLoading;
        this.errorMessage = errorMessage;
        this.selectedIndex = selectedIndex;
    }

    public static ScannerUiState copy(ScannerUiState state, Receipt receipt, boolean isLoading,
            boolean isScannerLoading, String errorMessage, int selectedIndex, int mask) {
        return new ScannerUiState(
                (mask & 1) != 0 ? state.receipt : receipt,
                (mask & 2) != 0 ? state.isLoading : isLoading,
                (mask & 4) != 0 ? state.isScannerLoading : isScannerLoading,
                (mask & 8) != 0 ? state.errorMessage : errorMessage,
                (mask & 16) != 0 ? state.selectedIndex : selectedIndex);
    }
}
