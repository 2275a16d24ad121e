package app.di;

import android.content.SharedPreferences;

import androidx.lifecycle.I_2;

import com.google.android.gms.internal.measurement.I1_2;

import app.checkin.CheckinRepository;

public final class ServicesComponent implements j6.e_2, m6.a_2 {
    public final AppComponent parent;
    public final I_2 lifecycle;
    public final SwitchingFactory repositoryProvider;
    public final SwitchingFactory updaterProvider;

    public ServicesComponent(AppComponent appComponent, ActivityComponent activityComponent, I_2 i_2) {
        this.parent = appComponent;
        this.lifecycle = i_2;
        // Kind 1 factories: index 0 builds ScannerViewModel and index 1 builds MainViewModel.
        this.repositoryProvider = new SwitchingFactory(this, 0, 1);
        this.updaterProvider = new SwitchingFactory(this, 1, 1);
    }

    /**
     * Builds a new store on every call. A caller that needs two stores calls this twice.
     */
    public final I1_2 createStore() {
        AppComponent parent = this.parent;
        return new I1_2((CheckinRepository) parent.graphProvider.get(), (SharedPreferences) parent.preferencesProvider.get());
    }
}
