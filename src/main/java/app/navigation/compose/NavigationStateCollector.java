package app.navigation.compose;

import actions.MainEvent;

import android.util.Log;

import androidx.compose.runtime.State;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Applies the value of navStateFlow to navController, then passes the same value to
 * navigationState.onNavigationEvent.
 */
public final class NavigationStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationHost navHost;
    public final NavHostController navController;
    public final NavigationController navigationState;
    public final State navStateFlow;

    public NavigationStateCollector(NavigationHost navHost, NavHostController navController,
                             NavigationController navigationState, State navStateFlow,
                             Continuation continuation) {
        super(2, continuation);
        this.navHost = navHost;
        this.navController = navController;
        this.navigationState = navigationState;
        this.navStateFlow = navStateFlow;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        CoroutineScope scope = (CoroutineScope) receiver;
        // Each run builds a fresh collector through create carrying the same four captured values,
        // then runs invokeSuspend.
        return ((NavigationStateCollector) this.create(scope,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NavigationStateCollector(this.navHost, this.navController,
                this.navigationState, this.navStateFlow, continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        // The logged value and the handled state are two separate reads of navStateFlow.
        MainEvent prevState = (MainEvent) this.navStateFlow.getValue();
        Log.d("Nav", String.valueOf(this.navHost) + " updateNavigationState to " + prevState);
        MainEvent state = (MainEvent) this.navStateFlow.getValue();
        NavHostController navController = this.navController;
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(state, "navigationEvent");
        if (state instanceof MainEvent.Navigate) {
            MainEvent.Navigate navigationEvent = (MainEvent.Navigate) state;
            // When popUp is set, the back stack is popped before navigating: up to popUpToRoute
            // when there is one, otherwise only the top entry.
            if (navigationEvent.popUp) {
                String popUpToRoute = navigationEvent.popUpToRoute;
                if (popUpToRoute != null) {
                    navController.popBackStack(popUpToRoute, navigationEvent.inclusive,
                            false);
                } else {
                    navController.popBackStack();
                }
            }

            String route = navigationEvent.route;
            Intrinsics.checkNotNullParameter(route, "route");
            // The route is matched against the graph as a deep link; a missing graph or an
            // unmatched route throws IllegalArgumentException.
            navController.navigate(route);
            // This is reached only if navigation did not throw, so a failed navigation is never
            // reported.
            this.navigationState.onNavigationEvent(state);
        } else if (state instanceof MainEvent.PopBackStack) {
            MainEvent.PopBackStack resetEvent = (MainEvent.PopBackStack) state;
            navController.popBackStack();
            this.navigationState.onNavigationEvent(state);
        } else if (state instanceof MainEvent.NavigateUpWithError) {
            // The entry below the current one gets the event's message under "key_error" in its
            // saved state; nothing is stored if there is no such entry.
            NavBackStackEntry entry = navController.getPreviousBackStackEntry();
            if (entry != null) {
                SavedStateHandle savedState = entry.getSavedStateHandle();
                savedState.set("key_error",
                        ((MainEvent.NavigateUpWithError) state).message);
            }

            // With one destination on the back stack, the up action may launch a deep link and
            // finish this activity; otherwise it pops the top entry.
            navController.navigateUp();

            // Reported whether or not anything was popped or launched.
            this.navigationState.onNavigationEvent(state);
        }

        return Unit.INSTANCE;
    }
}
