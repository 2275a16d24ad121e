package app.di;

public final class ActivityComponent implements k6.a_2, k6.e_2, m6.a_2 {
    public final ActivityComponent self = this;
    public final AppComponent component;
    public final n6.c_2 provider;

    public ActivityComponent(AppComponent appComponent) {
        this.component = appComponent;
        // Passed through n6.a_2.a, as AppComponent does for each of its bindings.
        this.provider = n6.a_2.a(new HelperProvider());
    }
}
