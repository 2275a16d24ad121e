package actions

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.zalsaro.heliyatra.scanner.MainActivity
import kotlin.jvm.internal.Lambda

/**
 * Success listener of MainActivity's update-info request: when the store offers an update
 * that may be installed in the background, the flexible update flow starts; InstallStateHandler
 * completes it once downloaded.
 */
class ActivityCallback(
    @JvmField val kind: Int,
    @JvmField val activity: MainActivity
) : Lambda<Unit>(1), Function1<AppUpdateInfo, Unit> {
    override fun invoke(info: AppUpdateInfo) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
        ) {
            activity.updateManager!!.startUpdateFlowForResult(
                info,
                activity,
                AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE),
                UPDATE_REQUEST_CODE
            )
        }
    }

    companion object {
        const val UPDATE_REQUEST_CODE = 100
    }
}
