/*
 * Carries one SwitchProvider, and ScannerComponent hands it out as the main view model factory.
 */
package app.di;

public final class ProviderWrapper {
    public final SwitchProvider provider;

    public ProviderWrapper(SwitchProvider switchProvider) {
        this.provider = switchProvider;
    }
}
