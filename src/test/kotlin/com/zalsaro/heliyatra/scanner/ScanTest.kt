package com.zalsaro.heliyatra.scanner

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import backend.BackendRule
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** Scanning a booking's QR code on the main and detail screens, with the Play services stand-in. */
@RunWith(RobolectricTestRunner::class)
class ScanTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    @get:Rule
    val backend = BackendRule()

    @After
    fun stop() {
        System.clearProperty("playservices.settings")
    }

    private fun playServices(text: String) {
        val file = File.createTempFile("playservices", ".properties")
        file.deleteOnExit()
        file.writeText(text)
        System.setProperty("playservices.settings", file.path)
    }

    /** Waits, while the work on other threads (network, Play services tasks) posts back, for text. */
    private fun waitFor(text: String, substring: Boolean = false) {
        val deadline = System.currentTimeMillis() + 10_000
        while (compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isEmpty()) {
            check(System.currentTimeMillis() < deadline) { "\"$text\" does not show" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            if (!compose.mainClock.autoAdvance) compose.mainClock.advanceTimeByFrame()
        }
    }

    /** Starts the app and signs in, which opens the main screen. */
    private fun signIn() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("Mobile number")
        compose.onNodeWithText("Mobile number").performTextInput("9876543210")
        compose.onNodeWithText("Password").performTextInput("board123")
        compose.onNodeWithText("Sign in").performClick()
        waitFor("Find a booking")
    }

    @Test
    fun scanOnTheMainScreenOpensTheBookingAndItsScreenScansLikewise() {
        playServices("module_installed=true\nscan_code=BK1001\n")
        signIn()
        compose.onNodeWithText("Scan QR code").performClick()
        waitFor("Asha Rao")
        compose.waitForIdle()

        // The booking's screen: the module is installed first, then the scan opens another booking.
        // Its messages show in a snackbar, so the clock only moves a frame at a time from here.
        compose.mainClock.autoAdvance = false
        playServices("module_installed=false\nscan_code=BK1002\n")
        compose.onNodeWithText("Scan QR code").performClick()
        waitFor("Preparing QR scanner", substring = true)
        compose.onNodeWithText("Scan QR code").performClick()
        waitFor("Kiran Das")

        playServices("module_installed=true\nscan_code=\n")
        compose.onNodeWithText("Scan QR code").performClick()
        waitFor("Something went wrong. Please try again.")
    }

    @Test
    fun scannerModuleIsInstalledFirstThenTheScanOpensTheBooking() {
        playServices("module_installed=false\nscan_code=BK1001\n")
        signIn()
        compose.onNodeWithText("Scan QR code").performClick()
        waitFor("Preparing QR scanner", substring = true)
        compose.onNodeWithText("Scan QR code").performClick()
        waitFor("Asha Rao")
    }

    @Test
    fun failedScanShowsTheErrorText() {
        playServices("module_installed=true\nscan_code=\n")
        signIn()
        compose.onNodeWithText("Scan QR code").performClick()
        waitFor("Something went wrong. Please try again.")
    }
}
