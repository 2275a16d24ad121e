package actions

import com.google.android.gms.common.moduleinstall.ModuleInstallResponse
import com.google.mlkit.vision.codescanner.GmsBarcodeScanner
import kotlin.jvm.internal.Lambda
import util.ScanLauncher

/**
 * Success listener of the scanner module's install request: a module already installed
 * is reported available and the scan starts; otherwise the download has begun and the screen says
 * so through installCallback.
 */
class InstallHandler(
    @JvmField val onAvailable: Function0<*>,
    @JvmField val installCallback: Function0<*>,
    @JvmField val scanner: GmsBarcodeScanner,
    @JvmField val resultCallback: Function1<*, *>,
    @JvmField val onFailure: Function0<*>,
    @JvmField val kind: Int
) : Lambda<Unit>(1), Function1<ModuleInstallResponse, Unit> {
    override fun invoke(response: ModuleInstallResponse) {
        if (response.areModulesAlreadyInstalled()) {
            onAvailable.invoke()
            ScanLauncher.startScan(scanner, resultCallback, onFailure)
        } else {
            installCallback.invoke()
        }
    }
}
