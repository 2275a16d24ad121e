/*
 * Wraps the two Retrofit APIs in cold flows, so nothing is sent until a flow is collected, and
 * each collection calls the API again. Each flow runs its loading emitter, then its result
 * emitter, which reads the APIs and responseHandler back from this repository.
 */
package app.checkin

import app.api.AuthorizedApi
import app.api.PublicApi
import app.network.ApiResult
import app.network.ResponseUtilsKt
import com.zalsaro.heliyatra.scanner.data.dto.request.CheckInDto
import com.zalsaro.heliyatra.scanner.data.dto.request.UserDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The backend calls. Each flow emits EmptyResult (loading) first, then one result of the call.
 */
class CheckinRepository(
    @JvmField val userApi: PublicApi,
    @JvmField val bookingApi: AuthorizedApi,
    @JvmField val responseHandler: ResponseUtilsKt
) {
    /**
     * On success, the result carries the session cookie from the response, not the body.
     */
    fun login(userDto: UserDto): Flow<ApiResult<Any?>> = flow {
        emitLoginLoading()
        emitLoginResult(this@CheckinRepository, userDto)
    }

    fun getBooking(bookingId: String): Flow<ApiResult<Any?>> = flow {
        emitBookingLoading()
        emitBookingResult(this@CheckinRepository, bookingId)
    }

    fun checkIn(checkInDto: CheckInDto): Flow<ApiResult<Any?>> = flow {
        emitCheckInLoading()
        emitCheckInResult(this@CheckinRepository, checkInDto)
    }
}
