@file:JvmName("RememberScanner")

package util

import actions.OpenDetails
import actions.SearchChanged
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.di.ForwardingListener
import app.scan.ScannerInitTask
import app.scan.ScannerViewModel
import app.ui.main.MainViewModel
import com.google.android.gms.common.moduleinstall.ModuleInstall
import com.google.android.gms.common.moduleinstall.ModuleInstallClient
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning
import layout.ComposeLambda
import layout.FailureListener

// The QR scan of the main and detail screens: the code scanner and the module install client are
// created once per screen; a launch checks that the scanner module is available, asks for its
// install when it is not (the screen says the scanner is being prepared), and then scans.

/** The main screen's scan: the scanned booking id is searched and its details opened. */
@Composable
fun rememberScanner(viewModel: MainViewModel, context: Context): Function0<Unit> {
    val owner = MainViewModel::class.java
    return rememberScanner(
        context,
        ScannerInitTask(0, viewModel, owner, "onModuleAvailable", "onModuleAvailable()V", 0, 6),
        { code: String? ->
            viewModel.handleAction(SearchChanged(code ?: ""))
            viewModel.handleAction(OpenDetails.INSTANCE)
        },
        ScannerInitTask(0, viewModel, owner, "onScanFailed", "onScanFailed()V", 0, 4),
        ScannerInitTask(0, viewModel, owner, "onModuleDownloading", "onModuleDownloading()V", 0, 5)
    )
}

/** The detail screen's scan: the scanned booking is loaded in place of the one shown. */
@Composable
fun rememberScanner(viewModel: ScannerViewModel, context: Context): Function0<Unit> {
    val owner = ScannerViewModel::class.java
    return rememberScanner(
        context,
        ScannerInitTask(0, viewModel, owner, "onModuleAvailable", "onModuleAvailable()V", 0, 3),
        { code: String? -> viewModel.loadBooking(code) },
        ScannerInitTask(0, viewModel, owner, "onScanFailed", "onScanFailed()V", 0, 1),
        ScannerInitTask(0, viewModel, owner, "onModuleDownloading", "onModuleDownloading()V", 0, 2)
    )
}

@Composable
private fun rememberScanner(
    context: Context,
    onAvailable: Function0<*>,
    onResult: Function1<String?, Unit>,
    onFailure: Function0<*>,
    onInstalling: Function0<*>
): Function0<Unit> {
    val scanner = remember(context) { GmsBarcodeScanning.getClient(context) }
    val installClient: ModuleInstallClient = remember(context) { ModuleInstall.getClient(context) }
    return {
        val onAvailability = ComposeLambda(onAvailable, scanner, installClient, onResult, onFailure, onInstalling)
        installClient.areModulesAvailable(scanner)
            .addOnSuccessListener(ForwardingListener(onAvailability, 0))
            .addOnFailureListener(FailureListener(onFailure, 2))
    }
}
