/*
 * Holds the application-wide dependency graph. Each of its five bindings is a SwitchingFactory
 * with kind 0, where the index chooses what to build, wrapped in DoubleCheck. Each object is
 * therefore built on its first get() and then reused. Child retained components reach these
 * providers through the builder this class returns.
 */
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
    public final Provider publicApiProvider;
    public final Provider preferencesProvider;
    public final Provider authorizedApiProvider;
    public final Provider responseHandlerProvider;
    /**
     * The repository factory calls get() on three of the other providers, so one get() here also
     * builds both API clients and the response handler.
     */
    public final Provider checkinRepositoryProvider;

    public AppComponent(ApplicationContextModule applicationContextModule) {
        this.module = applicationContextModule;
        // publicApiProvider is index 1 and authorizedApiProvider is index 2. The fields are not
        // set in index order.
        this.publicApiProvider = DoubleCheck.provider(new SwitchingFactory(this, 1, 0));
        this.preferencesProvider = DoubleCheck.provider(new SwitchingFactory(this, 3, 0));
        this.authorizedApiProvider = DoubleCheck.provider(new SwitchingFactory(this, 2, 0));
        this.responseHandlerProvider = DoubleCheck.provider(new SwitchingFactory(this, 4, 0));
        // Constructing a provider calls nothing, so this one may be created before or after the
        // providers it depends on. What matters is that no get() runs until the constructor has
        // finished.
        this.checkinRepositoryProvider = DoubleCheck.provider(new SwitchingFactory(this, 0, 0));
    }

    @Override
    public final void injectScannerApp(ScannerApp scannerApp) {
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Hands this root to the retained builder so that lower components can reach the cached
        // bindings.
        return new ActivityComponent.Builder(this);
    }
}
