package app.navigation.compose;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.compose.NavHostKt;

import app.module.NetworkModule;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * The content of app.di.ComposableContent's Surface: the NavHost over the app's destinations,
 * opening at the sign-in screen, or at the main screen when a session is saved. kind is stored but
 * not read.
 */
public final class NavHostContent extends Lambda implements Function2 {
    public final int kind;
    public final NavHostController navController;

    public NavHostContent(int kind, NavHostController navController) {
        super(2);
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        if ((((Number) o2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        NavHostController navController = this.navController;
        // A saved session opens the main screen, otherwise the app opens at sign-in. The choice is
        // made once: NavHost would build its graph again for another start destination.
        Object start = composer.rememberedValue();
        if (start == Composer.Companion.getEmpty()) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            start = NetworkModule.providePreferences(context).getString("auth_token_key", null) != null
                    ? Destination.MAIN.getRoute() : Destination.LOGIN.getRoute();
            composer.updateRememberedValue(start);
        }
        // The graph is built again only for another controller; NavHost keeps its graph while the
        // builder stays the same.
        boolean changed = composer.changed(navController);
        Object graph = composer.rememberedValue();
        if (changed || graph == Composer.Companion.getEmpty()) {
            graph = (Function1) builder -> {
                addDestination((NavGraphBuilder) builder, Destination.LOGIN, Collections.emptyList(), false);
                addDestination((NavGraphBuilder) builder, Destination.MAIN, Collections.emptyList(), false);
                // bookingId is a nullable string argument with null as its default.
                addDestination((NavGraphBuilder) builder, Destination.DETAIL,
                        Collections.singletonList(NamedNavArgumentKt.navArgument("bookingId", NavArgumentConfigurer.NULLABLE)),
                        false);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(graph);
        }
        // Modifier, alignment, graph route, the four transitions and the size transform take their
        // defaults ($default bits 2 to 9).
        NavHostKt.NavHost(navController, (String) start, null, null, null, null, null, null, null, null,
                (Function1) graph, composer, 8, 0, 1020);
        return Unit.INSTANCE;
    }

    private void addDestination(NavGraphBuilder builder, Destination destination, List arguments, boolean useBackStack) {
        NavGraphBuilderKt.composable(builder, destination.getRoute(), arguments, destination.getDeepLinks(),
                null, null, null, null, null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(destination.getRoute().hashCode(), true,
                        new NavHostComposable(useBackStack, destination, this.navController)));
    }
}
