package app.module;

import app.di.ProviderWrapper;

/**
 * What the activity's component hands out beside Hilt's own entry points: the factory source
 * that app.ui.main.ViewModelFactory builds MainViewModel from (with the screen's SavedStateHandle).
 */
public interface ActivityEntryPoint {
    ProviderWrapper mainViewModelFactory();
}
