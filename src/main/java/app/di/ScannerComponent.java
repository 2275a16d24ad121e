package app.di;

import app.module.ActivityEntryPoint;

public final class ScannerComponent implements MainActivityInjector, ActivityEntryPoint, j6.a_2, j6.g_2, m6.a_2 {
    public final n6.c_2 provider;
    public final AppComponent component;
    public final ActivityComponent activityComponent;

    public ScannerComponent(AppComponent appComponent, ActivityComponent activityComponent) {
        this.component = appComponent;
        this.activityComponent = activityComponent;
        // Kind 0 makes get() build a ProviderWrapper, so the delegate passed here is never read.
        n6.c_2 provider = new SwitchProvider(0, this);
        // Wrap in a single-check cache unless the provider already caches its value.
        if (!(provider instanceof n6.d_2) && !(provider instanceof n6.a_2)) {
            n6.d_2 singleCheck = new n6.d_2();
            // The value slot starts at n6.d_2.c before the source provider is attached.
            singleCheck.b = n6.d_2.c;
            singleCheck.a = provider;
            provider = singleCheck;
        }
        this.provider = provider;
    }
}
