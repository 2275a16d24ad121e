/*
 * Drives the booking screens through MainActivity, launched by ActivityScenario against
 * BackendRule's server, and also calls that server directly with OkHttp. session() signs in over
 * HTTP and returns the cookie. open() saves that cookie under auth_token_key before launch, then
 * opens a booking id from the main screen. The UI helpers wait, scroll and assert on the detail
 * list. statusOnServer reads the booking back with the same cookie, so a test can check that a tap
 * changed both the card and the server.
 */
package app.scan

import android.content.Context
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.BackendRule
import com.squareup.moshi.Moshi
import com.zalsaro.heliyatra.scanner.MainActivity
import com.zalsaro.heliyatra.scanner.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Booking details through the app as it starts (MainActivity from the manifest) against the
 * backend stand-in: a booking opened from the main screen, its passengers checked in and marked
 * no-show, an unknown id, and a session the stand-in no longer knows.
 */
@RunWith(RobolectricTestRunner::class)
class BookingDetailTest {
    /**
     * An empty rule starts no activity; it finds the compositions of the activity that open()
     * launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val backend = BackendRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The tests write the session here, and the lapsed-session test expects the app to remove it
     * from this file and key.
     */
    private val prefs = context.getSharedPreferences("scanner_prefs", Context.MODE_PRIVATE)


    /** Signs in on the stand-in and returns the cookie its answer sets. */
    private fun session(): String {
        val body = """{"mobileNumber":"9876543210","password":"board123"}""".toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(backend.server.baseUrl() + "api/auth/login").post(body).build()).execute().use {
            // substringBefore(';') keeps only name=value and drops the cookie's attributes; the !!
            // fails the test when no cookie is set.
            return it.header("Set-Cookie")!!.substringBefore(';')
        }
    }

    /** The status the stand-in holds for a seat of a booking. */
    private fun statusOnServer(cookie: String, id: String, seatId: String): Any? {
        val json = OkHttpClient().newCall(
            Request.Builder().url(backend.server.baseUrl() + "api/bookings/$id").header("Cookie", cookie).build()
        ).execute().use { it.body!!.string() }
        // Moshi's Map adapter yields untyped maps and lists, so each level is cast; the booking
        // sits under "data".
        val booking = (Moshi.Builder().build().adapter(Map::class.java).fromJson(json)!!["data"] as Map<*, *>)
        // Seats of all slots are flattened, so a seat id is found in whichever slot holds it.
        val seats = (booking["slots"] as List<*>).flatMap { (it as Map<*, *>)["seats"] as List<*> }
        return (seats.first { (it as Map<*, *>)["id"] == seatId } as Map<*, *>)["bookingSeatStatus"]
    }

    /** Starts the app with cookie saved, and opens booking id from the main screen. */
    private fun open(cookie: String, id: String) {
        // commit is synchronous, so the session is saved before the activity starts.
        prefs.edit().putString("auth_token_key", cookie).commit()
        ActivityScenario.launch(MainActivity::class.java)
        // The id goes into the one node that accepts text input; a second such node would make
        // onNode fail.
        compose.onNode(hasSetTextAction()).performTextInput(id)
        compose.onNodeWithText(context.getString(R.string.main_open_booking)).performClick()
    }

    private fun waitForText(text: String) {
        // Polls for up to 10 s because the booking loads over the network.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
    }

    /** Scrolls the detail list to the node with text, then runs its click action. */
    private fun tap(text: String) {
        // Scrolling first brings the item into the visible part of the list before its click
        // action runs.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(text))
        compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)
    }

    /** The passenger's card shows the seat and the status. */
    private fun assertPassenger(name: String, seat: String, status: String) {
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(name))
        // A single node that carries all three texts ties the seat and the status to that
        // passenger's card.
        compose.onNode(hasText(name) and hasText(seat) and hasText(status)).assertExists()
    }

    @Test
    fun detailShowsTheBookingAndItsPassengers() {
        open(session(), "BK1001")
        waitForText("Asha Rao")
        for (text in listOf("BK1001", "North Helipad", "Ridge Helipad", "09:30 AM-09:45 AM, 20-12-2026")) {
            compose.onNodeWithText(text).assertExists()
        }
        assertPassenger("Asha Rao", "1", "Confirmed")
        assertPassenger("Vikram Rao", "2", "Confirmed")
    }

    @Test
    fun checkInAndNoShowChangeThePassengersStatus() {
        val cookie = session()
        open(cookie, "BK1001")
        waitForText("Asha Rao")

        // The passenger is tapped before the status button is.
        tap("Asha Rao")
        tap(context.getString(R.string.mark_checked_in))
        waitForText(context.getString(R.string.ticketPickupTextCardTextCheckedIn))
        assertPassenger("Asha Rao", "1", context.getString(R.string.ticketPickupTextCardTextCheckedIn))
        // The server holds the new status too, not just the screen.
        assertEquals("CHECKED_IN", statusOnServer(cookie, "BK1001", "ST1"))

        tap("Vikram Rao")
        tap(context.getString(R.string.mark_no_show))
        waitForText(context.getString(R.string.ticketPickupTextCardTextNoShow))
        assertPassenger("Vikram Rao", "2", context.getString(R.string.ticketPickupTextCardTextNoShow))
        assertEquals("NO_SHOW", statusOnServer(cookie, "BK1001", "ST2"))
    }

    @Test
    fun unknownBookingShowsTheServersMessage() {
        open(session(), "BK9999")
        waitForText("No booking found with id BK9999")
    }

    @Test
    fun lapsedSessionOpensSignInWithTheSessionCleared() {
        // The server does not know this cookie, so the app must fall back to sign-in and drop the
        // saved key.
        open("SESSION=lapsed", "BK1001")
        waitForText(context.getString(R.string.login_title))
        assertNull(prefs.getString("auth_token_key", null))
    }
}
