// Stand-in for Play services' module install factory: a Robolectric shadow of ModuleInstall handing back StandInModuleInstallClient.
package standins;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.moduleinstall.ModuleInstall;
import com.google.android.gms.common.moduleinstall.ModuleInstallClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ModuleInstall.class)
public class ShadowModuleInstall {
    @Implementation
    protected static ModuleInstallClient getClient(Context context) {
        return new StandInModuleInstallClient(context);
    }

    @Implementation
    protected static ModuleInstallClient getClient(Activity activity) {
        return new StandInModuleInstallClient(activity);
    }
}
