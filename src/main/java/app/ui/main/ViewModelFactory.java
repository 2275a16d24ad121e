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

/**
 * Builds the main screen's view model from the app component's check-in repository and shared
 * preferences.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final ProviderWrapper component;
    public final SavedStateHandle savedStateHandle;

    public ViewModelFactory(ProviderWrapper controller, SavedStateHandle savedStateHandle) {
        this.component = controller;
        this.savedStateHandle = savedStateHandle;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        AppComponent appComponent = ((ScannerComponent) this.component.provider.delegate).component;
        CheckinRepository repository = (CheckinRepository) appComponent.graphProvider.get();
        SharedPreferences preferences = (SharedPreferences) appComponent.preferencesProvider.get();
        SessionManager checkInPreferences = new SessionManager(repository, preferences);
        Navigator navigator = new Navigator(25);
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        return new MainViewModel(checkInPreferences, savedStateHandle, navigator);
    }

}
