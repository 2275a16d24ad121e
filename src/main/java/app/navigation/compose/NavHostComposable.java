/*
 * Compose content for one navigation destination, invoked with the animated scope, its back stack
 * entry, the Composer and an int. It gets a NavigationController from navHost and collects that
 * controller's current-entry StateFlow as Compose State. It then starts a NavigationStateCollector
 * keyed on the current event and renders the destination with the same controller.
 */
package app.navigation.compose;

import actions.MainEvent;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavHostComposable extends Lambda implements Function4 {
    public final boolean useBackStack;
    public final NavigationHost navHost;
    public final NavHostController navController;

    public NavHostComposable(boolean useBackStack, NavigationHost navHost, NavHostController navController) {
        // Arity 4 matches the four parameters of invoke.
        super(4);
        this.useBackStack = useBackStack;
        this.navHost = navHost;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object receiver, Object it, Object composer, Object intValue) {
        AnimatedContentScope composableScope = (AnimatedContentScope) receiver;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) it;
        Composer currentComposer = (Composer) composer;
        ((Number) intValue).intValue();
        Intrinsics.checkNotNullParameter(composableScope, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "it");
        NavigationController viewModel;
        // useBackStack selects viewModelFor, which receives navController; otherwise
        // currentViewModel is used without it. Each branch passes its own constant to
        // startReplaceGroup, and endReplaceGroup follows both.
        if (this.useBackStack) {
            currentComposer.startReplaceGroup(185316929);
            viewModel = this.navHost.viewModelFor(this.navController, currentComposer);
        } else {
            currentComposer.startReplaceGroup(185318000);
            viewModel = this.navHost.currentViewModel(currentComposer);
        }

        currentComposer.endReplaceGroup();
        // Each new value emitted by getCurrentEntry makes Compose run this lambda again with the
        // new state.
        State eventState = SnapshotStateKt.collectAsState(viewModel.getCurrentEntry(), null, currentComposer, 8, 1);
        MainEvent state = (MainEvent) eventState.getValue();
        // state is read from eventState just before and passed alongside the collector.
        EffectsKt.LaunchedEffect(state, new NavigationStateCollector(this.navHost,
                this.navController, viewModel, eventState, null), currentComposer, 0);
        // Rendering happens on every composition, after the effect is registered, and uses the
        // controller chosen above.
        this.navHost.renderDestination(viewModel, currentComposer);
        return Unit.INSTANCE;
    }
}
