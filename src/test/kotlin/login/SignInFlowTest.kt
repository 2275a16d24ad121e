/*
 * Runs sign-in, booking lookup and sign-out through MainActivity's screens against BackendRule's
 * server, finding fields and buttons by their visible text. Saved sessions are checked under
 * auth_token_key in the SharedPreferences from the app's component. The backend is chained outside
 * the compose rule. So the server and its base URL are up before the activity launches, and the
 * activity closes before the server stops.
 */
package login

import android.content.SharedPreferences
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.di.AppComponent
import backend.BackendRule
import com.zalsaro.heliyatra.scanner.MainActivity
import com.zalsaro.heliyatra.scanner.ScannerApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign in, find a booking by its id, sign out: the app started with the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInFlowTest {
    /**
     * These are plain fields, not rules, so only the chain below decides their order.
     */
    private val backend = BackendRule()
    private val app = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(app)

    private fun preferences() =
        ((app.activity.application as ScannerApp).generatedComponent() as AppComponent).preferencesProvider.get()
            as SharedPreferences

    /**
     * Polls for up to 10 s, since sign-in and booking loads answer over the network.
     */
    private fun waitFor(text: String) = app.waitUntil(10_000) {
        app.onAllNodesWithTextCount(text) > 0
    }

    /**
     * performTextInput appends to whatever the field already holds.
     */
    private fun signIn(number: String, password: String) {
        app.onNodeWithText("Mobile number").performTextInput(number)
        app.onNodeWithText("Password").performTextInput(password)
        app.onNodeWithText("Sign in").performClick()
    }

    @Test
    fun knownNumberAndPasswordOpenTheMainScreenAndSaveTheSession() {
        signIn("9876543210", "board123")
        waitFor("Find a booking")
        assertTrue(preferences().getString("auth_token_key", null)!!.startsWith("SESSION="))
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        signIn("9876543210", "wrong")
        waitFor("Invalid mobile number or password")
        assertNull(preferences().getString("auth_token_key", null))
    }

    @Test
    fun emptyOrMalformedNumberShowsItsErrorAndCallsNothing() {
        // With the server gone, any call would end in the connection message.
        backend.server.stop()
        app.onNodeWithText("Password").performTextInput("board123")
        app.onNodeWithText("Sign in").performClick()
        app.onNodeWithText("Please enter your mobile number").assertExists()
        app.onNodeWithText("Mobile number").performTextInput("98765")
        app.onNodeWithText("Sign in").performClick()
        app.onNodeWithText("Please enter a valid 10-digit mobile number").assertExists()
        // The pause gives any call that a sign-in might have started time to fail, so the count
        // below would see its message.
        Thread.sleep(500)
        app.waitForIdle()
        // A substring match finds the connection message inside any longer text.
        assertEquals(0, app.onAllNodesWithTextCount("Please check your connection", substring = true))
        // A well-formed number is sent, and the failed connection says so.
        app.onNodeWithText("Mobile number").performTextInput("43210")
        app.onNodeWithText("Sign in").performClick()
        waitFor("Something went wrong. Please check your connection & try again.")
    }

    @Test
    fun typedBookingIdOpensThatBooking() {
        signIn("9876543210", "board123")
        waitFor("Find a booking")
        // Blanks alone keep the button disabled, so the id needs more than whitespace.
        app.onNodeWithText("Booking ID").performTextInput("  ")
        app.onNodeWithText("Open booking").assertIsNotEnabled()
        // Replacement clears the two spaces before typing, unlike performTextInput.
        app.onNodeWithText("Booking ID").performTextReplacement("BK1001")
        app.onNodeWithText("Open booking").assertIsEnabled().performClick()
        waitFor("Asha Rao")
    }

    @Test
    fun signOutAsksFirstThenClearsTheSessionAndTheBackStack() {
        signIn("9876543210", "board123")
        waitFor("Find a booking")
        app.onNodeWithText("Sign out").performClick()
        app.onNodeWithText("Do you want to sign out?").assertExists()
        // No closes the dialog and keeps the session.
        app.onNodeWithText("No").performClick()
        app.onNodeWithText("Do you want to sign out?").assertDoesNotExist()
        app.onNodeWithText("Find a booking").assertExists()
        assertTrue(preferences().contains("auth_token_key"))

        app.onNodeWithText("Sign out").performClick()
        app.onNodeWithText("Yes").performClick()
        waitFor("Staff sign in")
        assertFalse(preferences().contains("auth_token_key"))
        // The sign-in screen is all that is left: back leaves the app.
        app.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // With only the sign-in screen left on the back stack, back finishes the activity.
        assertTrue(app.activity.isFinishing)
    }
}

/**
 * Counts the matching nodes instead of asserting, so a wait can poll without failing on a node
 * that is not there yet; substring matches part of a node's text.
 */
private fun androidx.compose.ui.test.junit4.AndroidComposeTestRule<*, *>.onAllNodesWithTextCount(
    text: String,
    substring: Boolean = false
) = onAllNodes(androidx.compose.ui.test.hasText(text, substring)).fetchSemanticsNodes().size
