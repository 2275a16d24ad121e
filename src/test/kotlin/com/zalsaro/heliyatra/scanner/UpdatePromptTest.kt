/*
 * Starts MainActivity with Remote Config values and Play services settings written to temporary
 * properties files, whose paths are set as system properties. It then checks which update prompt
 * shows and what its buttons do. Each start waits until this test's tagged values are active, so a
 * check never sees an earlier fetch. The expected outcomes are these: forced 12 forces the prompt,
 * show 11 with forced 5 offers it, and 10 for both shows none. The last test steps the Play in-app
 * update through to install.
 */
package com.zalsaro.heliyatra.scanner

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** The update prompt that Remote Config asks for, and the Play in-app update. */
@RunWith(RobolectricTestRunner::class)
class UpdatePromptTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val forcedText = "This version is no longer supported. Please update the app to continue."
    private val optionalText = "A new version of the app is available."

    /**
     * Clearing both properties keeps one test's settings files from reaching the next test.
     */
    @After
    fun clearSettings() {
        System.clearProperty("remote_config.file")
        System.clearProperty("playservices.settings")
    }

    private fun settings(property: String, text: String) {
        val file = File.createTempFile("settings", ".properties")
        file.deleteOnExit()
        file.writeText(text)
        System.setProperty(property, file.path)
    }

    /** Marks this test's values, so that a wait sees them activated and not an earlier test's. */
    private val run = System.nanoTime()

    private fun remoteConfig(forced: Int, show: Int, playUpdate: Boolean = false) = settings(
        "remote_config.file",
        "forced_update_version=$forced\nshow_update_version=$show\nfeature_flag_forced_update_google_play=$playUpdate\n" +
            "test_run=$run\n"
    )

    /**
     * Starts MainActivity and waits until the Remote Config fetch, run on its own thread, has
     * activated the settings' values and its completion has reached the main thread.
     */
    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // JUnit makes a new instance per test, so run differs each time, and a match means this
        // start's values are the active ones.
        waitUntil { FirebaseRemoteConfig.getInstance().getValue("test_run").asLong() == run }
        repeat(5) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        compose.waitForIdle()
        return activity
    }

    /**
     * Runs posted main-thread work and sleeps 20 ms per round; after 10 s the check throws
     * IllegalStateException and fails the test.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun forcedUpdateShowsTheForcedPromptWhoseDismissClosesTheApp() {
        remoteConfig(forced = 12, show = 0)
        val activity = start()
        compose.onNodeWithText(forcedText).assertExists()
        compose.onNodeWithText("Exit").performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun optionalUpdateShowsThePromptWhoseDismissHidesIt() {
        remoteConfig(forced = 5, show = 11)
        val activity = start()
        compose.onNodeWithText(optionalText).assertExists()
        compose.onNodeWithText("Later").performClick()
        compose.onNodeWithText(optionalText).assertDoesNotExist()
        // Later only hides the prompt, and the activity keeps running.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun noPromptAtVersionTen() {
        // Values of 10 give no prompt while 11 and 12 do, so a prompt needs a value above 10.
        remoteConfig(forced = 10, show = 10)
        start()
        compose.onNodeWithText("Update").assertDoesNotExist()
    }

    @Test
    fun updateOpensTheStoreAppOrElseTheStoreWebPage() {
        remoteConfig(forced = 12, show = 0)
        val activity = start()
        compose.onNodeWithText("Update").performClick()
        // nextStartedActivity removes the intent it returns, so the next call sees only later
        // starts.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("market://details?id=com.zalsaro.heliyatra.scanner"), store.data)
        // The package pins the intent to the Play Store app.
        assertEquals("com.android.vending", store.`package`)

        // Without the store app only a browser can open the listing.
        shadowOf(activity.application).checkActivities(true)
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zalsaro.heliyatra.scanner"))
        // Only the web intent gets a resolver, so once activities are checked the store intent can
        // no longer start.
        shadowOf(activity.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        compose.onNodeWithText("Update").performClick()
        assertEquals(web.data, shadowOf(activity).nextStartedActivity.data)
        // null shows that the second click started only the web page.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun playUpdateFlowStartsAndTheDownloadedUpdateIsCompleted() {
        remoteConfig(forced = 0, show = 0, playUpdate = true)
        settings("playservices.settings", "update_available_version=2\n")
        // The flag fetched on one start applies on the next, as Remote Config's activated values do.
        start().finish()
        val activity = start()
        // The app's updateManager is the fake from Play's testing library, which the test steps
        // through accept, download and completion by hand.
        val store = activity.updateManager as FakeAppUpdateManager
        waitUntil { store.isConfirmationDialogVisible }
        store.userAcceptsUpdate()
        store.downloadStarts()
        store.downloadCompletes()
        // Completing the download leads to the install splash that the fake reports.
        waitUntil { store.isInstallSplashScreenVisible }
    }
}
