package routing;

import actions.MainEvent;

import app.navigation.compose.NavigationController;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The NavigationController a view model forwards to. Each call puts one MainEvent on the current
 * entry; the entry holds Idle when no request is waiting, and goes back to Idle once the event is
 * reported handled.
 */
public final class Navigator implements NavigationController {
    public final MutableStateFlow currentEntry = StateFlowKt.MutableStateFlow(MainEvent.Idle.INSTANCE);

    /**
     * kind is not read (callers pass 25).
     */
    public Navigator(int kind) {
    }

    @Override
    public final StateFlow getCurrentEntry() {
        return this.currentEntry;
    }

    @Override
    public final void navigateTo(String destination) {
        this.currentEntry.setValue(new MainEvent.Navigate(destination, false, null, false));
    }

    @Override
    public final void navigateWithOptions(String destination, boolean popUp, String popUpToRoute, boolean inclusive) {
        this.currentEntry.setValue(new MainEvent.Navigate(destination, popUp, popUpToRoute, inclusive));
    }

    @Override
    public final void clearBackStack() {
        this.currentEntry.setValue(new MainEvent.PopBackStack());
    }

    /**
     * Clears the entry only if it still holds navEvent, so a request made meanwhile is kept.
     */
    @Override
    public final void onNavigationEvent(MainEvent navEvent) {
        this.currentEntry.compareAndSet(navEvent, MainEvent.Idle.INSTANCE);
    }
}
