package app.scan;

import B6.o_2;

import C6.j_2;
import C6.l_2;

import J.O0_2;

import app.boarding.PassengerScreens;
import app.model.Passenger;
import app.state.ScannerUiState;

import V.m_2;

public final class ItemListLambda extends l_2 implements o_2 {
    public final Passenger $item;
    public final int $currentIndex;
    public final O0_2 $uiState;
    public final ScannerViewModel $viewModel;

    public ItemListLambda(Passenger item, int currentIndex, O0_2 uiState, ScannerViewModel viewModel) {
        super(3);
        this.$item = item;
        this.$currentIndex = currentIndex;
        this.$uiState = uiState;
        this.$viewModel = viewModel;
    }

    @Override // B6.o_2
    public final Object i(Object scopeArg, Object composerArg, Object changedArg) {
        w.c_2 itemScope = (w.c_2) scopeArg;
        J.o_2 composer = (J.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        j_2.f("$this$item", itemScope);
        // Draws an 8 spacer, then the passenger row padded by 16. The row counts as selected when
        // currentIndex equals selectedIndex read from the state during composition, and its action
        // reports that same index.
        if ((changed & 81) != 16 || !composer.A()) {
            m_2 modifier = m_2.b;
            v.f.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 8));
            PassengerScreens.PassengerItem(androidx.compose.foundation.layout.a_2.g(modifier, 16), this.$item, this.$currentIndex == ((ScannerUiState) this.$uiState.getValue()).selectedIndex, new ItemActionLambda(this.$viewModel, this.$currentIndex, 0), composer, 6, 0);
        } else {
            composer.P();
        }
        return p6.o_2.a;
    }
}
