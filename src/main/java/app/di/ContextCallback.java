/*
 * Injects the main activity through its generated component the first time a context becomes
 * available. Setting the injected flag before the injection stops any later callback from
 * injecting it again.
 */
package app.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalsaro.heliyatra.scanner.MainActivity;

public final class ContextCallback implements OnContextAvailableListener {
    public final MainActivity activity;

    public ContextCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        MainActivity mainActivity = this.activity;
        if (!mainActivity.injected) {
            mainActivity.injected = true;
            ((MainActivityInjector) mainActivity.generatedComponent()).injectMainActivity(mainActivity);
        }
    }
}
