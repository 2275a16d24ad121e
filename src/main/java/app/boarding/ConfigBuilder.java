package app.boarding;

import functions.Block;
import routes.RouteAnimations;
import routes.RouteOptions;
import routes.RouteOptionsBuilder;

public abstract class ConfigBuilder {

    public abstract void setEnabled(boolean enabled);

    public static final RouteOptions buildConfig(Block block) {
        RouteOptionsBuilder builder = new RouteOptionsBuilder();
        // The block must run first, since it fills the builder whose fields are read below.
        block.invoke(builder);
        boolean singleTop = builder.singleTop;
        RouteAnimations animations = builder.animations;
        // The fourth flag is always false here.
        return new RouteOptions(singleTop, builder.restoreState, builder.popUpToId, false, builder.saveState, animations.enter, animations.exit, animations.popEnter, animations.popExit);
    }
}
