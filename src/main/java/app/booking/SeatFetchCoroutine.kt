package app.booking

import J.M0_2
import J.O0_2
import kotlinx.coroutines.CoroutineScope

class SeatFetchCoroutine(
    private val seatSource: O0_2,
    private val collector: q.c_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each emitted value goes to kind 0, which compares it with the store.
        X3.n_2(2, M0_2(A.s_2(seatSource, 2), null)).l(
            BookingFlowCollector(collector, 0, scope)
        )
    }
}
