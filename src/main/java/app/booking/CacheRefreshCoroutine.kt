package app.booking

import compose.Magnifier
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by kind 0 of BookingFlowCollector when the compared values differ.
 */
class CacheRefreshCoroutine(
    private val store: Animatable<Offset, AnimationVector2D>,
    private val timestamp: Offset
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val timestampValue = timestamp
        store.animateTo(timestampValue, Magnifier.SPRING_SPEC)
    }
}
