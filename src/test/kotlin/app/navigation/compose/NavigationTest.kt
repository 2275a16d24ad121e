package app.navigation.compose

import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.module.NetworkModule
import app.scan.ScannerViewModel
import app.ui.main.MainViewModel
import boarding.NavigationHelper
import com.zalsaro.heliyatra.scanner.MainActivity
import com.zalsaro.heliyatra.scanner.R
import login.LoginViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's NavHost, its start, and the view models' navigation calls, in the app as it starts. */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    @get:Rule
    val app = createAndroidComposeRule<MainActivity>()

    private fun shows(text: String) = app.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** The graph ComposableContent's Surface holds, over a controller the test keeps. */
    private fun showNavHost(): NavHostController {
        lateinit var nav: NavHostController
        app.activity.setContent {
            nav = rememberNavController()
            NavHostContent(6, nav).invoke(currentComposer, 0)
        }
        app.waitForIdle()
        return nav
    }

    /** The view model the current destination made: same store, so the same instance. */
    private inline fun <reified T : ViewModel> viewModelOf(nav: NavHostController): T {
        val entry = nav.currentBackStackEntry!!
        return ViewModelProvider(entry.viewModelStore, app.activity.defaultViewModelProviderFactory,
            entry.defaultViewModelCreationExtras)[T::class.java]
    }

    private fun routes(nav: NavHostController) =
        nav.currentBackStack.value.map { it.destination }.filter { it !is NavGraph }.map { it.route }

    @Test
    fun startOpensSignInOrTheMainScreenWhenASessionIsSaved() {
        assertTrue(shows(app.activity.getString(R.string.login_title)))

        NetworkModule.providePreferences(app.activity).edit().putString("auth_token_key", "SESSION=1").commit()
        val nav = showNavHost()
        assertEquals(listOf("mainScreen"), routes(nav))
        assertTrue(shows(app.activity.getString(R.string.main_title)))
    }

    @Test
    fun viewModelCallsMoveTheAppAndClearTheBackStackWhenAsked() {
        val nav = showNavHost()
        assertEquals(listOf("loginScreen"), routes(nav))

        // Sign-in's call: the main screen replaces the sign-in screen.
        NavigationHelper.navigate(viewModelOf<LoginViewModel>(nav), "mainScreen", true, 12)
        app.waitForIdle()
        assertEquals(listOf("mainScreen"), routes(nav))

        // Opening a booking keeps the main screen below it; the id is the destination's argument.
        NavigationHelper.navigate(viewModelOf<MainViewModel>(nav), "detailScreen?bookingId=BK1", false, 14)
        app.waitForIdle()
        assertEquals(listOf("mainScreen", "detailScreen?bookingId={bookingId}"), routes(nav))
        assertEquals("BK1", nav.currentBackStackEntry!!.arguments!!.getString("bookingId"))

        viewModelOf<ScannerViewModel>(nav).clearBackStack()
        app.waitForIdle()
        assertEquals(listOf("mainScreen"), routes(nav))
    }
}
