package app.di;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.zalsaro.heliyatra.scanner.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InstallStateHandler implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public InstallStateHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The update has been downloaded and can be installed.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            AppUpdateManager updateManager = activity.updateManager;
            Intrinsics.checkNotNull(updateManager);
            // Without the Play Store the returned task fails with InstallException(-9); the
            // result is not observed.
            updateManager.completeUpdate();
        }
    }
}
