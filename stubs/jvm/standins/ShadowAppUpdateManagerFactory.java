// Stand-in for the Play Store's in-app update service: a Robolectric shadow of AppUpdateManagerFactory handing back the library's FakeAppUpdateManager.
package standins;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * One store for as long as the app's process (its Application) lives: it offers the version the
 * setting "update_available_version" gives, and no update when that is unset. The user's answers
 * and the download are driven through the FakeAppUpdateManager itself.
 */
@Implements(AppUpdateManagerFactory.class)
public class ShadowAppUpdateManagerFactory {
    private static FakeAppUpdateManager store;
    private static Context storeApp;

    @Implementation
    protected static synchronized AppUpdateManager create(Context context) {
        Context app = context.getApplicationContext();
        if (store == null || storeApp != app) {
            storeApp = app;
            store = new FakeAppUpdateManager(app);
            String version = PlayServicesSettings.get("update_available_version", null);
            if (version != null) {
                store.setUpdateAvailable(Integer.parseInt(version));
            }
        }
        return store;
    }
}
