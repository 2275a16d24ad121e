// Stand-in for the Play Store's in-app update service: a Robolectric shadow of AppUpdateManagerFactory handing back the library's FakeAppUpdateManager.
package standins;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * One store per run: it offers the version the setting "update_available_version" gives, and no
 * update when that is unset. The user's answers and the download are driven through the
 * FakeAppUpdateManager itself.
 */
@Implements(AppUpdateManagerFactory.class)
public class ShadowAppUpdateManagerFactory {
    private static FakeAppUpdateManager store;

    @Implementation
    protected static synchronized AppUpdateManager create(Context context) {
        if (store == null) {
            store = new FakeAppUpdateManager(context.getApplicationContext());
            String version = PlayServicesSettings.get("update_available_version", null);
            if (version != null) {
                store.setUpdateAvailable(Integer.parseInt(version));
            }
        }
        return store;
    }

    @Resetter
    public static synchronized void reset() {
        store = null;
    }
}
