/*
 * Builds the component for one activity instance from the app component and the retained
 * component. It serves the main view model factory from a SingleCheck-cached SwitchProvider. For
 * Hilt's view model factory, it supplies the class names that the graph builds and a builder for
 * ServicesComponent, which creates those view models.
 */
package app.di;

import android.app.Activity;

import app.module.ActivityEntryPoint;

import com.zalsaro.heliyatra.scanner.MainActivity;

import java.util.Map;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

public final class ScannerComponent implements MainActivityInjector, ActivityEntryPoint, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.android.components.ActivityComponent, GeneratedComponent {
    /**
     * Holds the SingleCheck-cached provider of the main view model factory.
     */
    public final Provider provider;
    public final AppComponent component;
    public final ActivityComponent activityComponent;

    public ScannerComponent(AppComponent appComponent, ActivityComponent activityComponent) {
        this.component = appComponent;
        this.activityComponent = activityComponent;
        // Kind 0 makes get() build a ProviderWrapper around this SwitchProvider; ViewModelFactory
        // reads this component back from the wrapper's provider.delegate.
        // Wrapped in a single-check cache unless the provider already caches its value.
        this.provider = SingleCheck.provider(new SwitchProvider(0, this));
    }

    @Override
    public final void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public final ProviderWrapper mainViewModelFactory() {
        // Because of the SingleCheck cache, repeated calls on the same component return the same
        // wrapper object.
        return (ProviderWrapper) this.provider.get();
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call makes a new key map and a new view model builder and combines them into the
        // factory Hilt uses.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    /**
     * The view models the graph builds, by class name; HiltViewModelFactory builds these and leaves
     * any other to the activity's own factory (MainViewModel comes from ViewModelFactory).
     */
    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // LazyClassKeyMap keys the entries by class name, so it can match the classes without this
        // code referring to them directly.
        return LazyClassKeyMap.of(Map.of("app.scan.ScannerViewModel", Boolean.TRUE, "login.LoginViewModel", Boolean.TRUE));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Each call returns a new builder. The SavedStateHandle is set on it later, before
        // build().
        return new ServicesComponent.Builder(this.component, this.activityComponent);
    }

    /**
     * Builds the component of one activity instance.
     */
    public static final class Builder implements ActivityComponentBuilder {
        public final AppComponent component;
        public final ActivityComponent activityComponent;

        public Builder(AppComponent appComponent, ActivityComponent activityComponent) {
            this.component = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public final ActivityComponentBuilder activity(Activity activity) {
            // The activity is ignored and the builder is returned for chaining.
            return this;
        }

        @Override
        public final dagger.hilt.android.components.ActivityComponent build() {
            // Each build() creates a new component, and with it a new main view model factory
            // cache.
            return new ScannerComponent(this.component, this.activityComponent);
        }
    }
}
