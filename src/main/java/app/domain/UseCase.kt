package app.domain

import app.booking.BookingFlowCollector
import app.checkin.CheckinRepository
import app.session.SessionManager
import com.zalsaro.heliyatra.scanner.data.dto.request.CheckInDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A booking's use cases; flag 1 is the one that loads a booking by id, flag 0 the one that checks
 * passengers in or marks them no-show. Both map the answer to the booking's details and clear the
 * session when the server answers 401.
 */
class UseCase(
    @JvmField val repository: CheckinRepository,
    @JvmField val sessionManager: SessionManager,
    @JvmField val flag: Int
) {
    operator fun invoke(bookingId: String): Flow<Any?> = flow {
        repository.getBooking(bookingId).collect(BookingFlowCollector(this, 2, this@UseCase))
    }

    operator fun invoke(checkInDto: CheckInDto): Flow<Any?> = flow {
        repository.checkIn(checkInDto).collect(BookingFlowCollector(this, 3, this@UseCase))
    }
}
