package app.session

import android.content.SharedPreferences
import app.booking.BookingFlowCollector
import app.checkin.CheckinRepository
import com.zalsaro.heliyatra.scanner.data.dto.request.UserDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The signed-in session: the cookie the sign-in answer sets, saved under "auth_token_key" in the
 * app's preferences, which AuthInterceptor sends with each call.
 */
class SessionManager(
    @JvmField val repository: CheckinRepository,
    @JvmField val preferences: SharedPreferences
) {
    /** Signs in; on success the cookie is saved before SuccessResult(Unit) is emitted. */
    fun login(userDto: UserDto): Flow<Any?> = flow {
        repository.login(userDto).collect(BookingFlowCollector(this, 4, this@SessionManager))
    }

    fun clearSession() {
        preferences.edit().remove("auth_token_key").commit()
    }
}
