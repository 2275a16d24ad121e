package app.di;

import com.zalsaro.heliyatra.scanner.MainActivity;

/**
 * Hilt's injector for MainActivity: the activity's component (ScannerComponent) injects it.
 */
public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
