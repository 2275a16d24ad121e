/*
 * Holds the main screen's MainUiState in a MutableStateFlow and turns screen actions into state
 * copies or navigation. Navigation methods forward unchanged to the navigator given at
 * construction. Every state change uses a compare-and-set loop, so concurrent updates are not
 * lost. A coroutine launched in the constructor runs SavedErrorCollector for the view model's
 * lifetime, and clearError resets both the saved key_error entry and the state.
 */
package app.ui.main;

import actions.LoginRequested;
import actions.MainEvent;
import actions.OpenDetails;
import actions.DismissSignOutDialog;
import actions.ShowSignOutDialog;
import actions.SearchChanged;

import boarding.NavigationHelper;
import boarding.ScreenAction;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.navigation.compose.NavigationController;
import app.session.SessionManager;
import app.state.MainUiState;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import routing.Navigator;

public final class MainViewModel extends ViewModel implements NavigationController {

    public final SessionManager sessionManager;
    public final SavedStateHandle savedStateHandle;
    public final NavigationController navigationController;
    public final MutableStateFlow uiState;

    public MainViewModel(SessionManager sessionManager, SavedStateHandle savedStateHandle, Navigator navigationController) {
        super();
        // Only savedStateHandle is null-checked; sessionManager and the navigator are stored as
        // given.
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.sessionManager = sessionManager;
        this.savedStateHandle = savedStateHandle;
        this.navigationController = navigationController;
        this.uiState = StateFlowKt.MutableStateFlow(new MainUiState(null, 63));
        // The saved-error collector starts as soon as the view model exists. It runs in
        // viewModelScope, so it is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SavedErrorCollector(this, null));
    }

    /**
     * The NavigationController methods below hold no logic of their own; each passes its arguments
     * straight to navigationController.
     */
    @Override
    public final StateFlow getCurrentEntry() {
        return this.navigationController.getCurrentEntry();
    }

    @Override
    public final void clearBackStack() {
        this.navigationController.clearBackStack();
    }

    @Override
    public final void onNavigationEvent(MainEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.navigationController.onNavigationEvent(event);
    }

    @Override
    public final void navigateTo(String route) {
        this.navigationController.navigateTo(route);
    }

    @Override
    public final void navigateWithOptions(String route, boolean popUp, String popUpToRoute, boolean inclusive) {
        this.navigationController.navigateWithOptions(route, popUp, popUpToRoute, inclusive);
    }

    public final void clearError() {
        // The saved entry is removed before the state copy is written, so both sources end up
        // reset.
        this.savedStateHandle.set("key_error", null);
        MutableStateFlow state;
        Object current;
        // Compare-and-set loop: if another update lands between the read and the write,
        // compareAndSet fails and the copy is rebuilt from the newer value. Every update below
        // follows the same rule.
        do {
            state = this.uiState;
            current = state.getValue();
        } while (!state.compareAndSet(current, MainUiState.copy((MainUiState) current, false, null, null, false, false, 60)));
    }

    public final void handleAction(ScreenAction action) {
        // Actions are matched by type in turn and only the first match runs; any other
        // ScreenAction changes nothing.
        if (action instanceof SearchChanged) {
            MutableStateFlow state = this.uiState;
            Object current;
            MainUiState currentState;
            String query;
            do {
                current = state.getValue();
                currentState = (MainUiState) current;
                query = ((SearchChanged) action).query;
            } while (!state.compareAndSet(current, MainUiState.copy(currentState, false, null, query, !StringsKt.isBlank(query), false, 51)));
            return;
        }
        if (action instanceof ShowSignOutDialog) {
            MutableStateFlow state = this.uiState;
            Object current;
            // Differs from DismissSignOutDialog only in passing true for showDialog.
            do {
                current = state.getValue();
            } while (!state.compareAndSet(current, MainUiState.copy((MainUiState) current, false, null, null, false, true, 47)));
            return;
        }
        if (action instanceof LoginRequested) {
            // The session is cleared before navigating to the login screen.
            this.sessionManager.clearSession();
            NavigationHelper.navigate(this, "loginScreen", true, 12);
            return;
        }
        if (action instanceof DismissSignOutDialog) {
            MutableStateFlow state = this.uiState;
            Object current;
            do {
                current = state.getValue();
            } while (!state.compareAndSet(current, MainUiState.copy((MainUiState) current, false, null, null, false, false, 47)));
            return;
        }
        // The booking id comes from the query in the current state, not from the action. With
        // query "42" the route becomes detailScreen?bookingId=42, and the replacement is
        // case-sensitive.
        if (action instanceof OpenDetails) {
            NavigationHelper.navigate(
                this,
                StringsKt.replace("detailScreen?bookingId={bookingId}", "{bookingId}", ((MainUiState) this.uiState.getValue()).query, false),
                false,
                14);
        }
    }
}
