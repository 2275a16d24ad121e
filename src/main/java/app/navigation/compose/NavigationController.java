/*
 * A destination's navigation model: it exposes the current MainEvent as a StateFlow, takes
 * navigation requests, and is told when an event has been applied.
 */
package app.navigation.compose;

import actions.MainEvent;

import kotlinx.coroutines.flow.StateFlow;

public interface NavigationController {
    StateFlow getCurrentEntry();
    void navigateTo(String destination);
    void navigateWithOptions(String destination, boolean clearBackStack, String backTo, boolean useNavGraph);
    void clearBackStack();
    void onNavigationEvent(MainEvent navEvent);
}
