// Stand-in for the Play services code scanner and the camera: the scan reads the code that the setting "scan_code" gives.
package standins;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.codescanner.GmsBarcodeScanner;

/**
 * With no code set, the scan fails as a cancelled one does (the camera saw no code).
 */
public final class StandInBarcodeScanner implements GmsBarcodeScanner {
    @Override
    public Task<Barcode> startScan() {
        String code = PlayServicesSettings.get("scan_code", null);
        if (code == null) {
            return Tasks.forException(new MlKitException("No code was scanned.", MlKitException.CANCELLED));
        }
        // Every scan gives a plain-text QR code, even for a URL or Wi-Fi value, unlike ML Kit,
        // which reports the format seen and parses the value's type.
        return Tasks.forResult(new Barcode(new QrCode(code)));
    }

    @Override
    public Feature[] getOptionalFeatures() {
        return new Feature[] {new Feature("barcode_ui", 1L)};
    }

    /** A QR code holding plain text. */
    private static final class QrCode implements BarcodeSource {
        private final String text;

        QrCode(String text) {
            this.text = text;
        }

        @Override public int getFormat() { return Barcode.FORMAT_QR_CODE; }
        @Override public int getValueType() { return Barcode.TYPE_TEXT; }
        @Override public String getRawValue() { return text; }
        @Override public String getDisplayValue() { return text; }
        @Override public byte[] getRawBytes() { return text.getBytes(java.nio.charset.StandardCharsets.UTF_8); }
        @Override public Rect getBoundingBox() { return null; }
        @Override public Point[] getCornerPoints() { return null; }
        @Override public Barcode.CalendarEvent getCalendarEvent() { return null; }
        @Override public Barcode.ContactInfo getContactInfo() { return null; }
        @Override public Barcode.DriverLicense getDriverLicense() { return null; }
        @Override public Barcode.Email getEmail() { return null; }
        @Override public Barcode.GeoPoint getGeoPoint() { return null; }
        @Override public Barcode.Phone getPhone() { return null; }
        @Override public Barcode.Sms getSms() { return null; }
        @Override public Barcode.UrlBookmark getUrl() { return null; }
        @Override public Barcode.WiFi getWifi() { return null; }
    }
}
