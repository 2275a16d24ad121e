package app.ui.main;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import checkin.CheckInRepository;

import com.google.android.gms.internal.measurement.I1_2;

import app.di.AppComponent;
import di.ChildComponent;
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
        AppComponent appComponent = ((ChildComponent) this.component.holder.component).appComponent;
        CheckInRepository repository = (CheckInRepository) appComponent.checkInRepositoryProvider.get();
        SharedPreferences preferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
        I1_2 checkInPreferences = new I1_2(repository, preferences);
        Navigator navigator = new Navigator(25);
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        return new MainViewModel(checkInPreferences, savedStateHandle, navigator);
    }

}
