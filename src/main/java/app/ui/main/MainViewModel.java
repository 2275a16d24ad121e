package app.ui.main;

import actions.LoginRequested;
import actions.MainEvent;
import actions.OpenDetails;
import actions.Refresh;
import actions.Retry;
import actions.SearchChanged;

import boarding.NavigationHelper;
import boarding.ScreenAction;

import V7.z_2;

import Y7.U_2;
import Y7.W_2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.navigation.compose.NavigationController;

import com.google.android.gms.internal.measurement.I1_2;

import routing.Navigator;

import state.MainUiState;

/**
 * Navigation calls are forwarded unchanged to the Navigator given at construction.
 */
public final class MainViewModel extends ViewModel implements NavigationController {

    public final I1_2 preferences;
    public final SavedStateHandle savedStateHandle;
    public final NavigationController navigationController;
    public final W_2 uiState;

    public MainViewModel(I1_2 checkInPreferences, SavedStateHandle savedStateHandle, Navigator navigationController) {
        super();
        C6.j_2.f("savedStateHandle", savedStateHandle);
        this.preferences = checkInPreferences;
        this.savedStateHandle = savedStateHandle;
        this.navigationController = navigationController;
        this.uiState = Y7.I_2.b(new MainUiState((String) null, 63));
        // The initial load starts as soon as the view model exists. It runs in viewModelScope, so
        // it is cancelled when the view model is cleared.
        z_2.r(ViewModelKt.getViewModelScope(this), null, 0, new InitialLoad(this, null), 3);
    }

    @Override
    public final U_2 getCurrentEntry() {
        return this.navigationController.getCurrentEntry();
    }

    @Override
    public final void clearBackStack() {
        this.navigationController.clearBackStack();
    }

    @Override
    public final void onNavigationEvent(MainEvent navigationIntent) {
        C6.j_2.f("event", navigationIntent);
        this.navigationController.onNavigationEvent(navigationIntent);
    }

    @Override
    public final void navigateTo(String route) {
        this.navigationController.navigateTo(route);
    }

    @Override
    public final void navigateWithOptions(String route, boolean singleTop, String popUpToRoute, boolean inclusive) {
        this.navigationController.navigateWithOptions(route, singleTop, popUpToRoute, inclusive);
    }

    public final void clearError() {
        // The saved key is cleared first so the error does not come back when the handle is
        // restored.
        this.savedStateHandle.set("key_error", null);
        W_2 state;
        Object current;
        // Compare-and-set loop: if another update lands between the read and the write, h fails
        // and the copy is rebuilt from the newer value. Every update below follows the same rule.
        do {
            state = this.uiState;
            current = state.getValue();
        } while (!state.h(current, MainUiState.copy((MainUiState) current, false, null, null, false, false, 60)));
    }

    public final void handleAction(ScreenAction action) {
        if (action instanceof SearchChanged) {
            W_2 state = this.uiState;
            Object current;
            MainUiState currentState;
            String query;
            // The query is stored, and the flag after it is recomputed from that query on every
            // change.
            do {
                current = state.getValue();
                currentState = (MainUiState) current;
                query = ((SearchChanged) action).query;
            } while (!state.h(current, MainUiState.copy(currentState, false, null, query, !T7.n_2.h(query), false, 51)));
            return;
        }
        if (action instanceof Retry) {
            W_2 state = this.uiState;
            Object current;
            // Differs from Refresh only in passing true for the last flag.
            do {
                current = state.getValue();
            } while (!state.h(current, MainUiState.copy((MainUiState) current, false, null, null, false, true, 47)));
            return;
        }
        if (action instanceof LoginRequested) {
            // The preferences call runs before navigating to the login screen.
            this.preferences.x();
            NavigationHelper.navigate((NavigationController) this, "loginScreen", true, 12);
            return;
        }
        if (action instanceof Refresh) {
            W_2 state = this.uiState;
            Object current;
            do {
                current = state.getValue();
            } while (!state.h(current, MainUiState.copy((MainUiState) current, false, null, null, false, false, 47)));
            return;
        }
        if (action instanceof OpenDetails) {
            // The details route takes the current query field as the booking id, substituted for
            // the placeholder.
            NavigationHelper.navigate(
                (NavigationController) this,
                T7.n_2.l("detailScreen?bookingId={bookingId}", "{bookingId}", ((MainUiState) this.uiState.getValue()).query),
                false,
                14);
        }
    }
}
