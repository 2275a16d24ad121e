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
    public final SavedStateHandle lifecycle;
    public final SwitchingFactory repositoryProvider;
    public final SwitchingFactory updaterProvider;

    public ServicesComponent(AppComponent appComponent, ActivityComponent activityComponent, SavedStateHandle i_2) {
        this.parent = appComponent;
        this.lifecycle = i_2;
        // Kind 1 factories: index 0 builds ScannerViewModel and index 1 builds LoginViewModel.
        this.repositoryProvider = new SwitchingFactory(this, 0, 1);
        this.updaterProvider = new SwitchingFactory(this, 1, 1);
    }

    /**
     * Builds a new store on every call. A caller that needs two stores calls this twice.
     */
    public final SessionManager createStore() {
        AppComponent parent = this.parent;
        return new SessionManager((CheckinRepository) parent.graphProvider.get(), (SharedPreferences) parent.preferencesProvider.get());
    }

    @Override
    public final Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        return LazyClassKeyMap.of(Map.<String, javax.inject.Provider<ViewModel>>of("app.scan.ScannerViewModel", this.repositoryProvider, "login.LoginViewModel", this.updaterProvider));
    }

    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }

    /**
     * Builds the component of one view model from its SavedStateHandle.
     */
    public static final class Builder implements ViewModelComponentBuilder {
        public final AppComponent component;
        public final ActivityComponent activityComponent;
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
            return this;
        }

        @Override
        public final ViewModelComponent build() {
            return new ServicesComponent(this.component, this.activityComponent, this.savedStateHandle);
        }
    }
}
