// Stand-ins for material-ripple's package-private StateLayer (y_2), its handleInteraction coroutines (w_2 fades in, x_2 fades out) and the private RippleKt.DefaultTweenSpec (s_2.a), which no public member offers.
package G

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/** The state layer: b the ripple alphas, d the hover, focus and drag interactions under way, e the one shown. */
class y_2(@JvmField val b: State<RippleAlpha>) {
    @JvmField
    val d = ArrayList<Interaction>()

    @JvmField
    var e: Interaction? = null

    @JvmField
    val alpha = Animatable(0f)
}

/** Animates the layer's alpha to targetAlpha with spec. */
class w_2(
    private val layer: y_2,
    private val targetAlpha: Float,
    private val spec: AnimationSpec<Float>,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        layer.alpha.animateTo(targetAlpha, spec)
    }
}

/** Animates the layer's alpha back to 0 with spec. */
class x_2(
    private val layer: y_2,
    private val spec: AnimationSpec<Float>,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        layer.alpha.animateTo(0f, spec)
    }
}

object s_2 {
    /** The default state-layer tween: 15 ms, linear. */
    @JvmField
    val a = TweenSpec<Float>(15, 0, LinearEasing)
}
