package app.navigation.compose;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.boarding.ScanScreens;
import app.module.ActivityEntryPoint;
import app.scan.ScannerViewModel;
import app.ui.main.MainScreens;
import app.ui.main.MainViewModel;
import app.ui.main.ViewModelFactory;

import java.util.Collections;
import java.util.List;

import dagger.hilt.EntryPoints;

import login.LoginScreens;
import login.LoginViewModel;

/**
 * The app's destinations: a route, the view model that is its NavigationController, and the
 * screen drawn with it (variant 0 sign-in, 1 the main screen, 2 a booking's details).
 */
public final class Destination implements NavigationHost {
    public static final Destination LOGIN = new Destination("loginScreen", LoginViewModel.class, 0);
    public static final Destination MAIN = new Destination("mainScreen", MainViewModel.class, 1);
    public static final Destination DETAIL =
            new Destination("detailScreen?bookingId={bookingId}", ScannerViewModel.class, 2);

    public final String route;
    public final Class viewModelClass;
    public final int variant;

    public Destination(String route, Class viewModelClass, int variant) {
        this.route = route;
        this.viewModelClass = viewModelClass;
        this.variant = variant;
    }

    /**
     * The view model held by the entry being composed, as currentViewModel: while an entry leaves,
     * its content is still composed and the entry is no longer on navController's back stack.
     */
    @Override
    public NavigationController viewModelFor(NavHostController navController, Composer composer) {
        return currentViewModel(composer);
    }

    /**
     * The view model held by the entry being composed.
     */
    @Override
    public NavigationController currentViewModel(Composer composer) {
        return viewModel(LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6), composer);
    }

    /**
     * Made by the activity's view-model factory, which builds the app's view models from its
     * components, and kept in owner's store. MainViewModel is made by ViewModelFactory from the
     * activity component's factory source, with the SavedStateHandle of owner (its back stack entry).
     */
    private NavigationController viewModel(ViewModelStoreOwner owner, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
        ViewModelProvider.Factory factory = ((ComponentActivity) context).getDefaultViewModelProviderFactory();
        if (this.viewModelClass == MainViewModel.class) {
            factory = new ViewModelFactory(EntryPoints.get(context, ActivityEntryPoint.class).mainViewModelFactory(),
                    ((NavBackStackEntry) owner).getSavedStateHandle());
        }
        ViewModel model = ViewModelKt.viewModel(this.viewModelClass, owner, null, factory, extras, composer, 0, 0);
        return (NavigationController) model;
    }

    @Override
    public void renderDestination(NavigationController navigationController, Composer composer) {
        switch (this.variant) {
            case 0:
                LoginScreens.LoginScreen((LoginViewModel) navigationController, composer, 0);
                break;
            case 1:
                MainScreens.MainScreen((MainViewModel) navigationController, composer, 0);
                break;
            default:
                ScanScreens.ScanScreen((ScannerViewModel) navigationController, composer, 0);
                break;
        }
    }

    @Override
    public List getDeepLinks() {
        return Collections.emptyList();
    }

    @Override
    public String getRoute() {
        return this.route;
    }

    @Override
    public String toString() {
        return this.route;
    }
}
