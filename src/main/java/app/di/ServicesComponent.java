/*
 * Builds the component for one view model, holding the app component and that view model's
 * SavedStateHandle. Hilt looks up a factory by view model class in the map returned here and calls
 * get() on it. That call reaches SwitchingFactory with kind 1, which builds the view model from
 * this component's fields.
 */
package app.di;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.checkin.CheckinRepository;
import app.session.SessionManager;

import java.util.Collections;
import java.util.Map;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

public final class ServicesComponent implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    public final AppComponent parent;
    /**
     * This stays null if the builder's savedStateHandle() was never called, because build() passes
     * the field on as it is.
     */
    public final SavedStateHandle savedStateHandle;
    public final SwitchingFactory scannerViewModelProvider;
    public final SwitchingFactory loginViewModelProvider;

    /**
     * The retained component is accepted but not stored, so view models built here cannot reach
     * it.
     */
    public ServicesComponent(AppComponent appComponent, ActivityComponent activityComponent, SavedStateHandle savedStateHandle) {
        this.parent = appComponent;
        this.savedStateHandle = savedStateHandle;
        // Kind 1 factories: index 0 builds ScannerViewModel and index 1 builds LoginViewModel.
        this.scannerViewModelProvider = new SwitchingFactory(this, 0, 1);
        this.loginViewModelProvider = new SwitchingFactory(this, 1, 1);
    }

    /**
     * Every call returns a new SessionManager, while the repository and preferences it gets are
     * the single cached instances from the app component.
     */
    public final SessionManager createStore() {
        AppComponent parent = this.parent;
        return new SessionManager((CheckinRepository) parent.checkinRepositoryProvider.get(), (SharedPreferences) parent.preferencesProvider.get());
    }

    @Override
    public final Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // The map holds factories, not instances, so each get() on an entry builds a new view
        // model.
        return LazyClassKeyMap.of(Map.<String, javax.inject.Provider<ViewModel>>of("app.scan.ScannerViewModel", this.scannerViewModelProvider, "login.LoginViewModel", this.loginViewModelProvider));
    }

    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // No view model here takes assisted arguments, so the assisted map is empty.
        return Collections.emptyMap();
    }

    /**
     * Builds the component of one view model from its SavedStateHandle.
     */
    public static final class Builder implements ViewModelComponentBuilder {
        public final AppComponent component;
        public final ActivityComponent activityComponent;
        /**
         * Mutable, and null until savedStateHandle() is called.
         */
        public SavedStateHandle savedStateHandle;

        public Builder(AppComponent appComponent, ActivityComponent activityComponent) {
            this.component = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = handle;
            return this;
        }

        @Override
        public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            // The lifecycle is ignored and the builder is returned for chaining.
            return this;
        }

        @Override
        public final ViewModelComponent build() {
            return new ServicesComponent(this.component, this.activityComponent, this.savedStateHandle);
        }
    }
}
