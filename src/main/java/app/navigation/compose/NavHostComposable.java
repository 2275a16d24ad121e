package app.navigation.compose;

import B6.p_2;

import C6.j_2;
import C6.l_2;

import J.O0_2;
import J.o_2;

import Q1.E_2;

import T5.m_2;

import p.i_2;

/**
 * Content for a back stack entry. It obtains a NavigationController, starts a
 * NavigationStateCollector keyed on the current state, and renders the destination.
 */
public final class NavHostComposable extends l_2 implements p_2 {
    public final boolean useBackStack;
    public final NavigationHost navHost;
    public final E_2 navController;

    public NavHostComposable(boolean useBackStack, NavigationHost navHost, E_2 navController) {
        this.useBackStack = useBackStack;
        this.navHost = navHost;
        this.navController = navController;
        super(4);
    }

    @Override
    public final Object q(Object receiver, Object it, Object composer, Object intValue) {
        i_2 composableScope = (i_2) receiver;
        Q1.l_2 backStackEntry = (Q1.l_2) it;
        o_2 currentComposer = (o_2) composer;
        ((Number) intValue).intValue();
        j_2.f("$this$composable", composableScope);
        j_2.f("it", backStackEntry);
        NavigationController navigationState;
        // useBackStack selects createComposable, which receives navController; otherwise
        // getContent is used without it. Each branch passes its own constant to U, and r(false)
        // follows both.
        if (this.useBackStack) {
            currentComposer.U(185316929);
            navigationState = this.navHost.createComposable(this.navController, currentComposer);
        } else {
            currentComposer.U(185318000);
            navigationState = this.navHost.getContent(currentComposer);
        }

        currentComposer.r(false);
        O0_2 navStateFlow = J.c_2.v(navigationState.getCurrentEntry(), currentComposer);
        m_2 state = (m_2) navStateFlow.getValue();
        // state is read from navStateFlow just before and passed alongside the collector.
        J.c_2.e(new NavigationStateCollector(this.navHost,
                this.navController, navigationState, navStateFlow, null), currentComposer, state);
        this.navHost.renderDestination(navigationState, currentComposer);
        return p6.o_2.a;
    }
}
