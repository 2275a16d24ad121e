package app.di;

import app.navigation.compose.NavHostContent;

import compose.MaterialSurface;
import compose.SchemeColors;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableContent extends Lambda implements Function2 {
    /**
     * Built with 2, matching the two arguments that invoke() takes.
     */
    public static final ComposableContent INSTANCE = new ComposableContent(2);

    public ComposableContent(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Unless the flags masked with 11 equal 2 and composer.getSkipping() returns true, the
        // content is emitted; in that one case only composer.skipToGroupEnd() runs.
        if ((((Number) changedObj).intValue() & 11) != 2 || !composer.getSkipping()) {
            Navigator[] navigators = new Navigator[0];
            // The controller is saved and restored with the activity's state, and made with the
            // composition's context.
            NavHostController navController = NavHostControllerKt.rememberNavController(navigators, composer, 8);
            MaterialSurface.surface(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null,
                    SchemeColors.background((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, 0.0f, 0.0f, null,
                    (Function2) ComposableLambdaKt.composableLambda(composer, 1475720233, true, new NavHostContent(6, navController)),
                    composer, 12582918, 122);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
