/*
 * A Kotlin function object run on a NavArgumentBuilder, as in a navArgument block, that declares a
 * string argument which may be null and defaults to null. NO_DEFAULT and NULLABLE are the two
 * shared instances, and invoke returns Unit.
 */
package app.navigation.compose;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Both kinds make the argument a nullable string whose default value is null. NO_DEFAULT (kind 0)
 * and NULLABLE (kind 1) therefore configure the argument identically.
 */
public final class NavArgumentConfigurer extends Lambda implements Function1 {
    public static final NavArgumentConfigurer NO_DEFAULT;

    public static final NavArgumentConfigurer NULLABLE;
    public final int kind;

    @Override
    public final Object invoke(Object receiver) {
        switch (kind) {
            case 0:
                NavArgumentBuilder builder = (NavArgumentBuilder) receiver;
                // Rejects a null receiver before any setter runs.
                Intrinsics.checkNotNullParameter(builder, "$this$navArgument");
                builder.setType(NavType.StringType);
                builder.setNullable(true);
                builder.setDefaultValue(null);
                break;
            default:
                NavArgumentBuilder builderN = (NavArgumentBuilder) receiver;
                Intrinsics.checkNotNullParameter(builderN, "$this$navArgument");
                builderN.setType(NavType.StringType);
                builderN.setNullable(true);
                builderN.setDefaultValue(null);
                break;
        }
        return Unit.INSTANCE;
    }

    static {
        // The first argument is the arity passed to Lambda: invoke takes one parameter, matching
        // Function1.
        NO_DEFAULT = new NavArgumentConfigurer(1, 0);
        NULLABLE = new NavArgumentConfigurer(1, 1);
    }

    public NavArgumentConfigurer(int arity, int kind) {
        super(arity);
        // kind only selects the switch branch in invoke.
        this.kind = kind;
    }
}
