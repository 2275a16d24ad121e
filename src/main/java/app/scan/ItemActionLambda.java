package app.scan;

import B6.n_2;

import C6.j_2;
import C6.l_2;

import N3.t4_2;

import app.boarding.ScanScreens;
import app.model.Receipt;
import app.model.StatusUpdateRequest;
import app.state.ScannerUiState;

import java.util.List;

import p6.o_2;

/**
 * Variant 0 handles a status change for one passenger id. Any other variant recomposes ScanScreen.
 */
public final class ItemActionLambda extends l_2 implements n_2 {
    public final int $index;
    public final ScannerViewModel $viewModel;
    public final int variant;

    public ItemActionLambda(ScannerViewModel viewModel, int index, int variant) {
        super(2);
        this.variant = variant;
        this.$viewModel = viewModel;
        this.$index = index;
    }

    @Override // B6.n_2
    public final Object j(Object first, Object second) {
        switch (this.variant) {
            case 0:
                String id = (String) first;
                String status = (String) second;
                j_2.f("id", id);
                j_2.f("status", status);
                ScannerViewModel viewModel = this.$viewModel;
                viewModel.getClass();
                Receipt receipt = ((ScannerUiState) viewModel.uiState.getValue()).receipt;
                // Does nothing when the current state holds no receipt. Otherwise ids comes from
                // t4_2.e(id), and the request is sent with $index.
                if (receipt != null) {
                    List ids = t4_2.e(id);
                    String receiptId = receipt.id;
                    viewModel.updateStatus(new StatusUpdateRequest(receiptId, ids, status), this.$index);
                    break;
                }
                break;
            default:
                J.o_2 composer = (J.o_2) first;
                ((Number) second).intValue();
                // In this variant $index is used as the changed flags, with bit 1 forced on, not
                // as a list position.
                int changed = J.c_2.X(this.$index | 1);
                ScanScreens.ScanScreen(this.$viewModel, composer, changed);
                break;
        }
        return o_2.a;
    }
}
