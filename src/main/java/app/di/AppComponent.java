package app.di;

public final class AppComponent implements ApplicationComponent, k6.c_2, m6.a_2 {
    public final AppComponent self = this;
    public final E1.m_2 module;
    public final n6.c_2 apiBProvider;
    public final n6.c_2 preferencesProvider;
    public final n6.c_2 apiAProvider;
    public final n6.c_2 statsProvider;
    public final n6.c_2 graphProvider;

    public AppComponent(E1.m_2 m_2Module) {
        this.module = m_2Module;
        // apiBProvider is index 1 (PublicApi) and apiAProvider is index 2 (AuthorizedApi). Field
        // names do not follow index order.
        this.apiBProvider = n6.a_2.a(new SwitchingFactory(this, 1, 0));
        this.preferencesProvider = n6.a_2.a(new SwitchingFactory(this, 3, 0));
        this.apiAProvider = n6.a_2.a(new SwitchingFactory(this, 2, 0));
        this.statsProvider = n6.a_2.a(new SwitchingFactory(this, 4, 0));
        this.graphProvider = n6.a_2.a(new SwitchingFactory(this, 0, 0));
    }
}
