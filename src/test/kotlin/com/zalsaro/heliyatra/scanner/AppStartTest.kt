/*
 * Starts MainActivity through Robolectric with BackendRule's server running and checks three
 * things in order. First, the activity reaches RESUMED with a ComposeView as its content. Next, a
 * LoginViewModel taken from the activity holds the same repository that the app's component
 * provides. Last, after recreate() the new activity gets back that same LoginViewModel.
 */
package com.zalsaro.heliyatra.scanner

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.di.AppComponent
import app.scan.ScannerViewModel
import backend.BackendRule
import login.LoginViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The start: ScannerApp and MainActivity from the manifest, with the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /** Runs the activity's compositions on the test's recomposer, which is disposed of afterwards. */
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val backend = BackendRule()

    @Test
    fun activityStartsSurvivesRecreateAndTakesViewModelsFromTheGraph() {
        // setup() drives create, start and resume; idleMainLooper then runs work posted during the
        // start.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        val activity = controller.get()
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        // setContent puts a ComposeView as the first child of android.R.id.content.
        assertTrue(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) is ComposeView)

        val graph = (activity.application as ScannerApp).generatedComponent() as AppComponent
        val login = ViewModelProvider(activity)[LoginViewModel::class.java]
        assertSame(graph.checkinRepositoryProvider.get(), login.store.repository)
        ViewModelProvider(activity)[ScannerViewModel::class.java]

        controller.recreate()
        val recreated = controller.get()
        assertNotSame(activity, recreated)
        assertEquals(Lifecycle.State.RESUMED, recreated.lifecycle.currentState)
        assertTrue(recreated.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) is ComposeView)
        // The ViewModelStore outlives the recreate, so the provider returns the existing instance
        // instead of making a new one.
        assertSame(login, ViewModelProvider(recreated)[LoginViewModel::class.java])
    }
}
