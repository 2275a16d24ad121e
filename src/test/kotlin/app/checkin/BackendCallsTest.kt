/*
 * Checks the checkin repository from the app's component against the server that BackendRule
 * starts for each test. Each repository, sign-in and UseCase call returns a flow that is collected
 * whole with toList. Index 0 is an EmptyResult, and index 1 holds the outcome: a SuccessResult
 * with a BookingDto, an ErrorResult with the server's message, or an UnknownResult. The tests read
 * auth_token_key from the same preferences to see whether a session was saved or cleared.
 */
package app.checkin

import android.content.SharedPreferences
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.domain.UseCase
import app.network.EmptyResult
import app.network.ErrorResult
import app.network.SuccessResult
import app.network.UnknownResult
import app.session.SessionManager
import backend.BackendRule
import com.zalsaro.heliyatra.scanner.ScannerApp
import com.zalsaro.heliyatra.scanner.data.dto.request.CheckInDto
import com.zalsaro.heliyatra.scanner.data.dto.request.UserDto
import com.zalsaro.heliyatra.scanner.data.dto.response.BookingDto
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The backend calls through AppComponent's repository, against the running backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackendCallsTest {
    @get:Rule
    val backend = BackendRule()
    private lateinit var component: AppComponent
    private lateinit var repository: CheckinRepository
    private lateinit var preferences: SharedPreferences

    @Before
    fun start() {
        // Robolectric builds a new ScannerApp for each test, so each test gets its own component.
        component = ApplicationProvider.getApplicationContext<ScannerApp>().generatedComponent() as AppComponent
        repository = component.checkinRepositoryProvider.get() as CheckinRepository
        preferences = component.preferencesProvider.get() as SharedPreferences
    }

    /**
     * Builds a new SessionManager on each call and collects the whole login flow, so callers can
     * read the outcome at index 1.
     */
    private fun signIn(password: String) = runBlocking {
        SessionManager(repository, preferences).login(UserDto("9876543210", password)).toList()
    }

    /**
     * Looks only in the first slot; a result that is not a success, or a missing seat id, throws
     * and fails the test.
     */
    private fun seatStatus(result: Any?, seatId: String) =
        ((result as SuccessResult).data as BookingDto).slots[0].seats.first { it.id == seatId }.bookingSeatStatus

    @Test
    fun signInThenLoadAndCheckInABooking(): Unit = runBlocking {
        signIn("board123")
        assertTrue(preferences.getString("auth_token_key", "")!!.startsWith("SESSION="))

        val loaded = repository.getBooking("BK1001").toList()
        assertTrue(loaded[0] is EmptyResult)
        assertEquals("Asha Rao", ((loaded[1] as SuccessResult).data as BookingDto).slots[0].seats[0].traveler.name)

        val checkedIn = repository.checkIn(CheckInDto("BK1001", listOf("ST1"), "CHECKED_IN")).toList()
        assertEquals("CHECKED_IN", seatStatus(checkedIn[1], "ST1"))
        // ST2 stays CONFIRMED because the check-in changes only the seat ids it lists.
        assertEquals("CONFIRMED", seatStatus(checkedIn[1], "ST2"))
        // A fresh load shows that the server kept the new status.
        assertEquals("CHECKED_IN", seatStatus(repository.getBooking("BK1001").toList()[1], "ST1"))
    }

    @Test
    fun serverErrorsCarryTheServersMessage(): Unit = runBlocking {
        assertEquals("Invalid mobile number or password", (signIn("wrong")[1] as ErrorResult).message)
        assertNull(preferences.getString("auth_token_key", null))

        signIn("board123")
        assertEquals("No booking found with id BK9", (repository.getBooking("BK9").toList()[1] as ErrorResult).message)
        val cancelled = repository.checkIn(CheckInDto("BK1002", listOf("ST4"), "NO_SHOW")).toList()
        assertEquals("Seat ST4 is already CANCELLED", (cancelled[1] as ErrorResult).message)
    }

    @Test
    fun expiredSessionIsClearedAndNoServerIsAConnectionError(): Unit = runBlocking {
        // commit writes synchronously, so the expired session is in place before UseCase reads it.
        preferences.edit().putString("auth_token_key", "SESSION=expired").commit()
        val loadBooking = UseCase(repository, SessionManager(repository, preferences), 1)
        assertTrue(loadBooking("BK1001").toList().last() is UnknownResult)
        // Once the flow ends, the session the server rejected has been removed from preferences.
        assertNull(preferences.getString("auth_token_key", null))
        // With the session gone, a direct check-in also ends in UnknownResult.
        assertTrue(repository.checkIn(CheckInDto("BK1001", listOf("ST1"), "NO_SHOW")).toList()[1] is UnknownResult)

        // A stopped server comes back as an ErrorResult with the generic connection message, not
        // as UnknownResult. BackendRule's after stops it again inside runCatching.
        backend.server.stop()
        assertEquals("Something went wrong. Please check your connection & try again.",
            (repository.getBooking("BK1001").toList()[1] as ErrorResult).message)
    }
}
