// Stand-in for Play services' module install: the scanner module is installed when the setting "module_installed" says so, or after an install request.
package standins;

import android.content.Context;

import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallClient;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * An install request answers "not yet installed" with a session id, as a download that has just
 * started does, and the module counts as installed from then on, for as long as the app's
 * process (its Application) lives.
 */
public final class StandInModuleInstallClient implements ModuleInstallClient {
    private static Context installedIn;
    private static int sessions;
    private final Context app;

    StandInModuleInstallClient(Context context) {
        this.app = context.getApplicationContext();
    }

    private boolean installed() {
        return installedIn == app || Boolean.parseBoolean(PlayServicesSettings.get("module_installed", "true"));
    }

    @Override
    public Task<ModuleAvailabilityResponse> areModulesAvailable(OptionalModuleApi... apis) {
        boolean available = installed();
        return Tasks.forResult(new ModuleAvailabilityResponse(available,
                available ? ModuleAvailabilityResponse.AvailabilityStatus.STATUS_ALREADY_AVAILABLE
                        : ModuleAvailabilityResponse.AvailabilityStatus.STATUS_READY_TO_DOWNLOAD));
    }

    @Override
    public Task<ModuleInstallResponse> installModules(ModuleInstallRequest request) {
        if (installed()) {
            return Tasks.forResult(new ModuleInstallResponse(0, true));
        }
        installedIn = app;
        return Tasks.forResult(new ModuleInstallResponse(++sessions, false));
    }

    @Override
    public Task<Void> deferredInstall(OptionalModuleApi... apis) {
        throw new UnsupportedOperationException("not used by the app");
    }

    @Override
    public Task<ModuleInstallIntentResponse> getInstallModulesIntent(OptionalModuleApi... apis) {
        throw new UnsupportedOperationException("not used by the app");
    }

    @Override
    public Task<Void> releaseModules(OptionalModuleApi... apis) {
        throw new UnsupportedOperationException("not used by the app");
    }

    @Override
    public Task<Boolean> unregisterListener(InstallStatusListener listener) {
        throw new UnsupportedOperationException("not used by the app");
    }

    @Override
    public ApiKey getApiKey() {
        throw new UnsupportedOperationException("not used by the app");
    }
}
