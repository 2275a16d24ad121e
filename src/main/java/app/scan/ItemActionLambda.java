package app.scan;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.boarding.ScanScreens;
import app.model.Receipt;
import app.state.ScannerUiState;

import com.zalsaro.heliyatra.scanner.data.dto.request.CheckInDto;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Variant 0 handles a status change for one passenger id. Any other variant recomposes ScanScreen.
 */
public final class ItemActionLambda extends Lambda implements Function2 {
    public final int index;
    public final ScannerViewModel viewModel;
    public final int variant;

    public ItemActionLambda(ScannerViewModel viewModel, int index, int variant) {
        super(2);
        this.variant = variant;
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0:
                String id = (String) first;
                String status = (String) second;
                Intrinsics.checkNotNullParameter(id, "id");
                Intrinsics.checkNotNullParameter(status, "status");
                ScannerViewModel viewModel = this.viewModel;
                viewModel.getClass();
                Receipt receipt = ((ScannerUiState) viewModel.uiState.getValue()).receipt;
                // Does nothing when the current state holds no receipt. Otherwise ids is the list of
                // that one id, and the request is sent with index.
                if (receipt != null) {
                    List ids = CollectionsKt.listOf(id);
                    viewModel.updateStatus(new CheckInDto(receipt.id, ids, status), this.index);
                    break;
                }
                break;
            default:
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                // In this variant index is used as the changed flags, with bit 0 (value 1) forced on, not
                // as a list position.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                ScanScreens.ScanScreen(this.viewModel, composer, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
