/*
 * Builds a MainViewModel for any requested class. It assembles a SessionManager from the app
 * component's check-in repository and shared preferences and pairs it with a new Navigator and the
 * stored SavedStateHandle.
 */
package app.ui.main;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.checkin.CheckinRepository;
import app.session.SessionManager;

import app.di.AppComponent;
import app.di.ScannerComponent;
import app.di.ProviderWrapper;

import routing.Navigator;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final ProviderWrapper component;
    public final SavedStateHandle savedStateHandle;

    public ViewModelFactory(ProviderWrapper component, SavedStateHandle savedStateHandle) {
        this.component = component;
        this.savedStateHandle = savedStateHandle;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        AppComponent appComponent = ((ScannerComponent) this.component.provider.delegate).component;
        CheckinRepository repository = (CheckinRepository) appComponent.checkinRepositoryProvider.get();
        SharedPreferences preferences = (SharedPreferences) appComponent.preferencesProvider.get();
        SessionManager sessionManager = new SessionManager(repository, preferences);
        Navigator navigator = new Navigator(25);
        return new MainViewModel(sessionManager, this.savedStateHandle, navigator);
    }

}
