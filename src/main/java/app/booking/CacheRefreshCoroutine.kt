package app.booking

import E.G_2
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by kind 0 of BookingFlowCollector when the compared values differ.
 */
class CacheRefreshCoroutine(
    private val store: q.c_2,
    private val timestamp: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val timestampValue = b0.c_2(timestamp)
        store.c(timestampValue, G_2.d)
    }
}
