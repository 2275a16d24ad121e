/*
 * Runs one of two callbacks, chosen by kind at construction. Kind 0 receives a module-availability
 * response: if the barcode scanner module is present, it runs the available hook and starts a
 * scan; otherwise it requests the module install and hands the same callbacks to listeners for
 * success and failure. Kind 1 receives a placement scope and places each child in a box of the
 * given width and height, using the policy's alignment and the scope's layout direction. The six
 * fields are shared by both kinds, so every cast depends on kind.
 */
package layout

import actions.InstallHandler
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import app.di.ForwardingListener
import boxlayout.BoxPlacement
import boxlayout.BoxPolicy
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse
import com.google.android.gms.common.moduleinstall.ModuleInstallClient
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.codescanner.GmsBarcodeScanner
import util.ScanLauncher
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Holds two different lambdas; kind selects which one runs.
class ComposeLambda : Lambda<Unit>, Function1<Any?, Unit> {
    /**
     * 0 for the scanner constructor and 1 for the placement constructor; invoke treats any value
     * other than 0 as the placement case.
     */
    @JvmField
    val kind: Int
    @JvmField
    val onAvailableOrPlaceables: Any?
    @JvmField
    val scannerOrBoxWidth: Any?
    @JvmField
    val installClientOrBoxHeight: Any?
    @JvmField
    val resultCallbackOrPolicy: Any?
    @JvmField
    val onFailureOrMeasurables: Any?
    @JvmField
    val installCallbackOrMeasureScope: Any?

    constructor(
        onAvailable: Function0<*>,
        scanner: GmsBarcodeScanner,
        installClient: ModuleInstallClient,
        resultCallback: Function1<*, *>,
        onFailure: Function0<*>,
        installCallback: Function0<*>
    ) : super(1) {
        kind = 0
        onAvailableOrPlaceables = onAvailable
        scannerOrBoxWidth = scanner
        installClientOrBoxHeight = installClient
        resultCallbackOrPolicy = resultCallback
        onFailureOrMeasurables = onFailure
        installCallbackOrMeasureScope = installCallback
    }

    /**
     * Box width and height are IntRefs that are read at placement time, so whatever values they
     * hold when invoke runs are the ones used.
     */
    constructor(
        placeables: Array<Placeable?>,
        measurables: List<*>,
        measureScope: MeasureScope,
        boxWidth: Ref.IntRef,
        boxHeight: Ref.IntRef,
        policy: BoxPolicy
    ) : super(1) {
        kind = 1
        onAvailableOrPlaceables = placeables
        onFailureOrMeasurables = measurables
        installCallbackOrMeasureScope = measureScope
        scannerOrBoxWidth = boxWidth
        installClientOrBoxHeight = boxHeight
        resultCallbackOrPolicy = policy
    }

    /**
     * The argument must match kind: ModuleAvailabilityResponse for 0, PlacementScope otherwise;
     * anything else throws ClassCastException.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val available = (arg as ModuleAvailabilityResponse).areModulesAvailable()
                val onFailure = onFailureOrMeasurables as Function0<*>
                val scanner = scannerOrBoxWidth as GmsBarcodeScanner
                // Both paths keep onFailure: the scan receives it directly, and the install path
                // passes it to both its success handler and its failure listener.
                if (available) {
                    (onAvailableOrPlaceables as Function0<*>).invoke()
                    ScanLauncher.startScan(scanner, resultCallbackOrPolicy as Function1<*, *>, onFailure)
                } else {
                    val client = installClientOrBoxHeight as ModuleInstallClient
                    // The install request names the scanner itself as the API whose module is
                    // needed.
                    val request = ModuleInstallRequest.newBuilder().addApi(scanner).build()
                    val task = client.installModules(request)
                    val handler = InstallHandler(
                        onAvailableOrPlaceables as Function0<*>,
                        installCallbackOrMeasureScope as Function0<*>,
                        scanner,
                        resultCallbackOrPolicy as Function1<*, *>,
                        onFailure,
                        5
                    )
                    // Success goes through ForwardingListener on the main thread; the failure
                    // listener has no executor given, so the task library delivers it on the main
                    // thread too.
                    val listener = ForwardingListener(handler, 4)
                    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener)
                    task.addOnFailureListener(FailureListener(onFailure, 2))
                }
            }
            else -> {
                // Every child gets the same box size, alignment and layout direction; only the
                // placeable and its measurable change.
                val scope = arg as Placeable.PlacementScope
                val placeables = onAvailableOrPlaceables as Array<Placeable?>
                // Placeables and measurables are matched by position, so placeable i uses
                // measurable i and the list must be at least as long as the array; a null entry
                // throws at the cast.
                var index = 0
                for (placeable in placeables) {
                    BoxPlacement.placeInBox(
                        scope,
                        placeable as Placeable,
                        (onFailureOrMeasurables as List<*>)[index] as Measurable,
                        (installCallbackOrMeasureScope as MeasureScope).layoutDirection,
                        (scannerOrBoxWidth as Ref.IntRef).element,
                        (installClientOrBoxHeight as Ref.IntRef).element,
                        (resultCallbackOrPolicy as BoxPolicy).alignment
                    )
                    index++
                }
            }
        }
    }
}
