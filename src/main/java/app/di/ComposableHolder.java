package app.di;

public abstract class ComposableHolder {

    /**
     * Held statically, so every use shares the one ComposableContent.INSTANCE.
     */
    public static final R.a_2 composable = new R.a_2(32965902, false, ComposableContent.INSTANCE);
}
