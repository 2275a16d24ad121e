package app.di;

import com.zalsaro.heliyatra.scanner.ScannerApp;

/**
 * Hilt's injector for the application: AppComponent injects ScannerApp through it.
 */
public interface ApplicationComponent {
    void injectScannerApp(ScannerApp scannerApp);
}
