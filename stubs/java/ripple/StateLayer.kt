// Stand-ins for material-ripple's package-private StateLayer, its handleInteraction coroutines (StateLayerFadeIn, StateLayerFadeOut) and the private RippleKt.DefaultTweenSpec (RippleSpecs.DEFAULT_TWEEN), which no public member offers.
package ripple

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/** The state layer: the ripple alphas, the hover, focus and drag interactions under way, and the one shown. */
class StateLayer(@JvmField val rippleAlpha: State<RippleAlpha>) {
    @JvmField
    val interactions = ArrayList<Interaction>()

    @JvmField
    var currentInteraction: Interaction? = null

    @JvmField
    val alpha = Animatable(0f)
}

/** Animates the layer's alpha to targetAlpha with spec. */
class StateLayerFadeIn(
    private val layer: StateLayer,
    private val targetAlpha: Float,
    private val spec: AnimationSpec<Float>,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        layer.alpha.animateTo(targetAlpha, spec)
    }
}

/** Animates the layer's alpha back to 0 with spec. */
class StateLayerFadeOut(
    private val layer: StateLayer,
    private val spec: AnimationSpec<Float>,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        layer.alpha.animateTo(0f, spec)
    }
}

object RippleSpecs {
    /** The default state-layer tween: 15 ms, linear. */
    @JvmField
    val DEFAULT_TWEEN = TweenSpec<Float>(15, 0, LinearEasing)
}
