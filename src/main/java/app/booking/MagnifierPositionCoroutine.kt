/*
 * Watches a snapshot State holding the magnifier's target offset and hands each new value to a
 * BookingFlowCollector of kind 0. That collector may launch MagnifierAnimateCoroutine in scope,
 * springing the animatable to the target.
 */
package app.booking

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

class MagnifierPositionCoroutine(
    private val targetOffset: State<Offset>,
    private val animatable: Animatable<Offset, AnimationVector2D>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until scope is cancelled, since a snapshotFlow never completes by itself.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Each emitted value goes to kind 0, which compares it with the animatable's offset.
        snapshotFlow { targetOffset.value }.collect(
            BookingFlowCollector(animatable, 0, scope)
        )
    }
}
