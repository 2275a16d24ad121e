package layout

import actions.InstallHandler
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import apicall.ApiCallBuilder
import app.ListenerAdapter
import boxlayout.BoxPlacement
import boxlayout.BoxPolicy
import checks.Checks
import features.ModuleFeatures
import moduleapi.OptionalModule
import moduleclient.FeatureRequest
import moduleclient.ModuleClient
import moduleinstall.InstallResponse
import moduleinstall.ModuleAvailability
import scanning.CodeScanner
import support.ApiFeature
import suppliers.DeferredCall
import tasks.PendingTask
import tasks.TaskRunners
import util.ScanLauncher
import util.TaskUtil
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Holds two different lambdas; kind selects which one runs.
class ComposeLambda : Lambda<Unit>, Function1<Any?, Unit> {
    /**
     * 0 means the install-or-scan callback from the first constructor; any other value means box
     * placement from the second.
     */
    @JvmField
    val kind: Int
    /**
     * Each field below holds a different type depending on kind, so the casts in invoke must match
     * the constructor used.
     */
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
        scanner: CodeScanner,
        installClient: ModuleClient,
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
     * The argument must match kind: ModuleAvailability for 0, PlacementScope otherwise; anything
     * else throws ClassCastException.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val available = (arg as ModuleAvailability).available
                val onFailure = onFailureOrMeasurables as Function0<*>
                val scanner = scannerOrBoxWidth as OptionalModule
                if (available) {
                    (onAvailableOrPlaceables as Function0<*>).invoke()
                    ScanLauncher.startScan(scanner, resultCallbackOrPolicy as Function1<*, *>, onFailure)
                } else {
                    // The list always holds the scanner, so this check never fails here.
                    val apis = ArrayList<Any?>()
                    apis.add(scanner)
                    Checks.checkArgument("APIs must not be empty.", !apis.isEmpty())
                    val client = installClientOrBoxHeight as ModuleClient
                    val request = FeatureRequest.fromApis(apis, true)
                    val task: PendingTask
                    // With nothing to install, an already-completed task lets the listener setup
                    // below run unchanged.
                    if (request.features.isEmpty()) {
                        task = TaskUtil.forResult(InstallResponse(0, false))
                    } else {
                        val builder = ApiCallBuilder.create()
                        builder.features = arrayOf<ApiFeature>(ModuleFeatures.INSTALL)
                        builder.autoResolve = true
                        builder.methodKey = 27304
                        builder.runner = DeferredCall(client, request)
                        task = client.execute(0, builder.build())
                    }
                    val handler = InstallHandler(
                        onAvailableOrPlaceables as Function0<*>,
                        installCallbackOrMeasureScope as Function0<*>,
                        scanner,
                        resultCallbackOrPolicy as Function1<*, *>,
                        onFailure,
                        5
                    )
                    val listener = ListenerAdapter(handler, 4)
                    // Success callbacks run on the main thread; the failure listener is given no
                    // executor here.
                    task.onSuccess(TaskRunners.MAIN_THREAD, listener)
                    task.onFailure(FailureListener(onFailure, 2))
                }
            }
            else -> {
                // Each placeable pairs with the measurable at the same index, so measurables must
                // be at least as long as placeables.
                val scope = arg as Placeable.PlacementScope
                val placeables = onAvailableOrPlaceables as Array<Placeable?>
                var index = 0
                // A null entry in placeables throws at the cast below.
                for (placeable in placeables) {
                    // Width and height are read from the refs at placement time, so values written
                    // after construction take effect.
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
