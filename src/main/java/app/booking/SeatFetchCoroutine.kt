package app.booking

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

class SeatFetchCoroutine(
    private val seatSource: State<Offset>,
    private val collector: Animatable<Offset, AnimationVector2D>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each emitted value goes to kind 0, which compares it with the store.
        snapshotFlow { seatSource.value }.collect(
            BookingFlowCollector(collector, 0, scope)
        )
    }
}
