package app.di;

import E1.r_2;

import N3.n5_2;

import android.util.Log;

import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.install.zza;
import com.zalsaro.heliyatra.scanner.MainActivity;

public final class InstallStateHandler {
    public final MainActivity activity;

    public InstallStateHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void onInstallStateUpdate(zza state) {
        int ignored = MainActivity.ZERO;
        MainActivity activity = this.activity;
        C6.j_2.f("this$0", activity);
        // Status 11: the update has been downloaded and can be installed.
        if (state.a == 11) {
            X3.f updateManager = activity.updateManager;
            C6.j_2.c(updateManager);
            String packageName = updateManager.c.getPackageName();
            X3.l_2 service = updateManager.a;
            Y3.o_2 connection = service.a;
            // With no connection, error -9 is logged under the PlayCore tag and wrapped in an
            // InstallException.
            if (connection == null) {
                Object[] args = {-9};
                r_2 logger = X3.l_2.e;
                logger.getClass();
                // Checking level 6 first skips the message formatting when the tag is not
                // loggable.
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore", r_2.g(logger.v, "onError(%d)", args));
                }
                n5_2.d(new InstallException(-9));
            } else {
                Object[] args = {packageName};
                X3.l_2.e.f("completeUpdate(%s)", args);
                W3.h_2 completion = new W3.h_2();
                // The request is wrapped in a second task tied to the connection and posted
                // through connection.a(). Both tasks share one completion.
                X3.h_2 request = new X3.h_2(service, completion, completion, packageName, 1);
                X3.h_2 task = new X3.h_2(connection, completion, completion, request, 2);
                connection.a().post(task);
            }
        }
    }
}
