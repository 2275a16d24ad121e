package app.booking

import compose.Magnifier
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by kind 0 of BookingFlowCollector when the y of the current and target offsets differ:
 * springs the magnifier's animatable to the target.
 */
class MagnifierAnimateCoroutine(
    private val animatable: Animatable<Offset, AnimationVector2D>,
    private val target: Offset
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(target, Magnifier.SPRING_SPEC)
    }
}
