package util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UrlOpener {
    private UrlOpener() {
    }

    /**
     * Opens url in the app that handles it; a market:// link (web false) is sent to the Play Store
     * app. Returns false when no app can open it, so the caller can try another link.
     */
    public static boolean open(Context context, String url, boolean web) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!web) {
            intent.setPackage("com.android.vending");
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
