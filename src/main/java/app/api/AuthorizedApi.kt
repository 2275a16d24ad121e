package app.api

import com.zalsaro.heliyatra.scanner.data.dto.request.CheckInDto
import com.zalsaro.heliyatra.scanner.data.dto.response.ApiResponseDto
import com.zalsaro.heliyatra.scanner.data.dto.response.BookingDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Calls that need the saved session; AuthInterceptor sends it. Without one the server answers 401.
 */
interface AuthorizedApi {
    @GET("api/bookings/{bookingId}")
    suspend fun getBooking(@Path("bookingId") bookingId: String): Response<ApiResponseDto<BookingDto>>

    /** Check-in and no-show both: CheckInDto.status says which. Answers the updated booking. */
    @POST("api/bookings/check-in")
    suspend fun checkIn(@Body checkInDto: CheckInDto): Response<ApiResponseDto<BookingDto>>
}
