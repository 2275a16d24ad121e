/*
 * Renders one passenger row of a lazy list: an 8-unit spacer, then a PassengerItem padded by 16
 * and flagged selected when this row's position matches selectedIndex in the current scanner
 * state. The row's action callback is an ItemActionLambda bound to the view model and that
 * position, so an id and status coming from the row reach updateStatus together with this index.
 */
package app.scan;

import compose.Paddings;
import compose.Sizes;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import app.boarding.PassengerScreens;
import app.model.Passenger;
import app.state.ScannerUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemListLambda extends Lambda implements Function3 {
    public final Passenger item;
    /**
     * Position of this row; used both for the selection test and as the index sent with status
     * updates.
     */
    public final int currentIndex;
    public final State uiState;
    public final ScannerViewModel viewModel;

    public ItemListLambda(Passenger item, int currentIndex, State uiState, ScannerViewModel viewModel) {
        super(3);
        this.item = item;
        this.currentIndex = currentIndex;
        this.uiState = uiState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // For example, changed 17 gives 17 & 81 = 17, which is not 16, so the row is emitted even
        // while the composer is skipping.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            Modifier.Companion modifier = Modifier.Companion;
            SpacerKt.Spacer(Sizes.height(modifier, 8), composer, 0);
            PassengerScreens.PassengerItem(Paddings.padding(modifier, 16), this.item, this.currentIndex == ((ScannerUiState) this.uiState.getValue()).selectedIndex, new ItemActionLambda(this.viewModel, this.currentIndex, 0), composer, 6, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
