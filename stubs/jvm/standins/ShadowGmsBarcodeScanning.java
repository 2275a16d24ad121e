// Stand-in for Play services' code scanner factory: a Robolectric shadow of GmsBarcodeScanning handing back StandInBarcodeScanner.
package standins;

import android.content.Context;

import com.google.mlkit.vision.codescanner.GmsBarcodeScanner;
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning;
import com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GmsBarcodeScanning.class)
public class ShadowGmsBarcodeScanning {
    @Implementation
    protected static GmsBarcodeScanner getClient(Context context) {
        return new StandInBarcodeScanner();
    }

    /**
     * The options are ignored in this stub, unlike Play services, whose scanner applies them, such
     * as the accepted barcode formats.
     */
    @Implementation
    protected static GmsBarcodeScanner getClient(Context context, GmsBarcodeScannerOptions options) {
        return new StandInBarcodeScanner();
    }
}
