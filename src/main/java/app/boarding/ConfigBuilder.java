package app.boarding;

import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;

import kotlin.jvm.functions.Function1;

public abstract class ConfigBuilder {

    public abstract void setEnabled(boolean enabled);

    public static final NavOptions buildNavOptions(Function1<? super NavOptionsBuilder, ?> block) {
        NavOptionsBuilder builder = new NavOptionsBuilder();
        // The block must run first, since it fills the builder that build reads.
        block.invoke(builder);
        // The builder's saveState and animations are private; its build makes the NavOptions from
        // them and its launchSingleTop, restoreState and popUpTo.
        return builder.build$navigation_common_release();
    }
}
