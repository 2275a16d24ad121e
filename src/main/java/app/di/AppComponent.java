package app.di;

import com.zalsaro.heliyatra.scanner.ScannerApp;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class AppComponent implements ApplicationComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
    public final AppComponent self = this;
    public final ApplicationContextModule module;
    public final Provider apiBProvider;
    public final Provider preferencesProvider;
    public final Provider apiAProvider;
    public final Provider statsProvider;
    public final Provider graphProvider;

    public AppComponent(ApplicationContextModule m_2Module) {
        this.module = m_2Module;
        // apiBProvider is index 1 (PublicApi) and apiAProvider is index 2 (AuthorizedApi). Field
        // names do not follow index order.
        this.apiBProvider = DoubleCheck.provider(new SwitchingFactory(this, 1, 0));
        this.preferencesProvider = DoubleCheck.provider(new SwitchingFactory(this, 3, 0));
        this.apiAProvider = DoubleCheck.provider(new SwitchingFactory(this, 2, 0));
        this.statsProvider = DoubleCheck.provider(new SwitchingFactory(this, 4, 0));
        this.graphProvider = DoubleCheck.provider(new SwitchingFactory(this, 0, 0));
    }

    @Override
    public final void injectScannerApp(ScannerApp scannerApp) {
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityComponent.Builder(this);
    }
}
