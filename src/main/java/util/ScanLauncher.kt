package util

import com.google.mlkit.vision.codescanner.GmsBarcodeScanner
import layout.FailureListener

/**
 * Starts a scan once the scanner module is there (see RememberScanner.kt for the screens' scan).
 */
object ScanLauncher {
    /** Starts the scanner; the scanned code's raw value goes to onResult, a failure to onFailure. */
    @JvmStatic
    fun startScan(scanner: GmsBarcodeScanner, onResult: Function1<*, *>, onFailure: Function0<*>) {
        @Suppress("UNCHECKED_CAST")
        val result = onResult as Function1<String?, *>
        scanner.startScan()
            .addOnSuccessListener { barcode -> result.invoke(barcode.rawValue) }
            .addOnFailureListener(FailureListener(onFailure, 2))
    }
}
