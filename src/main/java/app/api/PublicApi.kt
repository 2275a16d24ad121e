package app.api

import com.zalsaro.heliyatra.scanner.data.dto.request.UserDto
import com.zalsaro.heliyatra.scanner.data.dto.response.ApiResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Calls that need no session. A successful sign-in sets the session cookie (Set-Cookie).
 */
interface PublicApi {
    @POST("api/auth/login")
    suspend fun login(@Body userDto: UserDto): Response<ApiResponseDto<Any>>
}
