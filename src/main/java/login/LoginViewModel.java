package login;

import actions.MainEvent;

import androidx.lifecycle.ViewModel;

import app.navigation.compose.NavigationController;

import kotlinx.coroutines.flow.StateFlow;

import routing.Navigator;

/**
 * The sign-in screen's view model. Navigation calls are forwarded unchanged to its Navigator.
 */
public final class LoginViewModel extends ViewModel implements NavigationController {
    public final NavigationController navigationController = new Navigator(25);

    @Override
    public final StateFlow getCurrentEntry() {
        return this.navigationController.getCurrentEntry();
    }

    @Override
    public final void navigateTo(String route) {
        this.navigationController.navigateTo(route);
    }

    @Override
    public final void navigateWithOptions(String route, boolean popUp, String popUpToRoute, boolean inclusive) {
        this.navigationController.navigateWithOptions(route, popUp, popUpToRoute, inclusive);
    }

    @Override
    public final void clearBackStack() {
        this.navigationController.clearBackStack();
    }

    @Override
    public final void onNavigationEvent(MainEvent navEvent) {
        this.navigationController.onNavigationEvent(navEvent);
    }
}
