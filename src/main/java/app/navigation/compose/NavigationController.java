package app.navigation.compose;

import T5.m_2;

import Y7.U_2;

public interface NavigationController {
    U_2 getCurrentEntry();
    void navigateTo(String destination);
    void navigateWithOptions(String destination, boolean clearBackStack, String backTo, boolean useNavGraph);
    void clearBackStack();
    /**
     * Called by NavigationStateCollector after it handles each state.
     */
    void onNavigationEvent(m_2 navEvent);
}
