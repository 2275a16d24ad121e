/*
 * Sets up the main screen: it installs the splash screen, initializes Firebase, wires the Hilt
 * activity component and saved-state holder, applies Remote Config settings, optionally checks for
 * a Play Store update, then hosts the Compose UI in a ComposeView. The component manager is built
 * lazily under a lock and feeds both generatedComponent and the view-model factory.
 * initSavedStateHolder must run before any view model is made, since it calls super.onCreate and
 * seeds the holder with creation extras that onDestroy later clears. checkUpdateVersions reads
 * Remote Config values and sets showUpdateDialog, the Compose state the screen observes, together
 * with forcedUpdate.
 */
package com.zalsaro.heliyatra.scanner

import actions.ActivityCallback
import actions.ScreenContent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.platform.ComposeView
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.di.ActivityAction
import app.di.ContextCallback
import app.di.ForwardingListener
import app.di.InstallStateHandler
import app.di.ScannerComponent
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import layout.FetchCompleteListener
import java.util.Objects

/**
 * Acts as its own Hilt component holder by implementing GeneratedComponentManager and delegating
 * to the lazily built ActivityComponentManager.
 */
class MainActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    /**
     * Set in initSavedStateHolder only when the application is a component manager; otherwise it
     * stays null, which is why onDestroy uses a safe call.
     */
    @JvmField
    var savedStateHandleHolder: SavedStateHandleHolder? = null
    /**
     * Volatile so that the double-checked creation in componentManager() publishes a fully built
     * manager to other threads.
     */
    @Volatile
    @JvmField
    var componentManager: ActivityComponentManager? = null
    /**
     * Assigned only when the forced-update flag is on in Remote Config; null otherwise.
     */
    @JvmField
    var updateManager: AppUpdateManager? = null
    /**
     * Written by checkUpdateVersions: true when the forced-version threshold is passed, false when
     * only the optional-update threshold is.
     */
    @JvmField
    var forcedUpdate = false
    /**
     * Monitor for the double-checked creation of componentManager.
     */
    @JvmField
    val lock = Any()
    @JvmField
    var injected = false
    /**
     * Compose state observed by the UI; it is created with structural equality, so writing the
     * value it already holds does not trigger recomposition.
     */
    @JvmField
    val showUpdateDialog: MutableState<Boolean>

    /**
     * The context listener is registered before the activity has a context; it runs when the
     * framework's onCreate dispatches context availability, which happens inside
     * initSavedStateHolder.
     */
    init {
        val listener = ContextCallback(this)
        addOnContextAvailableListener(listener)
        showUpdateDialog = mutableStateOf(false, structuralEqualityPolicy())
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * Wraps the default factory in HiltViewModelFactory: classes named in the graph's key set are
     * built through a new view-model component, and all others fall back to the base factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            val base = super.defaultViewModelProviderFactory
            val entryPoint = EntryPoints.get(this, ActivityEntryPoint::class.java) as ScannerComponent
            // The view models the graph builds, by class name.
            val keySet = entryPoint.viewModelKeys
            val componentBuilder = entryPoint.viewModelComponentBuilder
            return HiltViewModelFactory(keySet, Objects.requireNonNull(base), componentBuilder)
        }

    /**
     * Double-checked locking: the outer null test skips the lock once the manager exists, and the
     * inner test stops two threads from each creating a manager.
     */
    fun componentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    /**
     * Calls super.onCreate itself, so onCreate must not call it again; everything the framework
     * does in onCreate, including the context listeners, happens here.
     */
    fun initSavedStateHolder(bundle: Bundle?) {
        super.onCreate(bundle)
        if (application is GeneratedComponentManager<*>) {
            // The holder lives in the activity's retained component, so it outlives recreation.
            val holder = componentManager().savedStateHandleHolder
            savedStateHandleHolder = holder
            // Set only while the holder has neither extras nor a SavedStateHandle (onDestroy clears the
            // extras), so a SavedStateHandle already made is kept across recreation.
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    /**
     * Order matters: the splash screen is installed before super.onCreate (reached through
     * initSavedStateHolder), and Firebase is initialized before any Remote Config call.
     */
    override fun onCreate(savedState: Bundle?) {
        installSplashScreen()
        FirebaseApp.initializeApp(this)
        initSavedStateHolder(savedState)
        // Two callbacks for FetchCompleteListener, told apart only by their integer argument.
        val onUpdated = ActivityAction(this, 0)
        val onFailed = ActivityAction(this, 1)
        val config = FirebaseRemoteConfig.getInstance()
        // Fetch timeout 60 s; minimum fetch interval 14400 s (4 hours).
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(14400L)
            .setFetchTimeoutInSeconds(60L)
            .build()
        // Once applying the settings completes, FetchCompleteListener receives the config and both
        // callbacks.
        config.setConfigSettingsAsync(settings).addOnCompleteListener(FetchCompleteListener(config, onUpdated, onFailed, 0))
        // Reads the currently active value right away, without waiting for the asynchronous work
        // started above.
        if (FirebaseRemoteConfig.getInstance().getValue("feature_flag_forced_update_google_play").asBoolean()) {
            val manager = AppUpdateManagerFactory.create(this)
            updateManager = manager
            // The install-state listener is registered before update info is requested, so
            // installs started from that info report to it.
            manager.registerListener(InstallStateHandler(this))
            val callback = ActivityCallback(18, this)
            val adapter = ForwardingListener(callback, 0)
            // Update info is delivered on the main thread and passes through ForwardingListener to
            // the ActivityCallback.
            manager.appUpdateInfo.addOnSuccessListener(TaskExecutors.MAIN_THREAD, adapter)
        }
        // Lets the content draw behind the system bars, so the Compose content has to handle
        // insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val screen = ScreenContent(7, this)
        val content = composableLambdaInstance(-1718739367, true, screen) as @Composable () -> Unit
        // Used only when a new ComposeView is added.
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Reuses a ComposeView already at the content root, replacing its content instead of
        // adding a second view.
        val contentChild: View? = (window.decorView.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        val existingView = if (contentChild is ComposeView) contentChild else null
        if (existingView != null) {
            // With a null parent context, the view creates its own composition root.
            existingView.setParentCompositionContext(null)
            existingView.setContent(content)
        } else {
            val composeView = ComposeView(this)
            composeView.setParentCompositionContext(null)
            composeView.setContent(content)
            val decorView = window.decorView
            // Each owner is set on the decor view only if none is found, so the ComposeView can
            // locate its lifecycle, view-model store and saved-state owners when attached, while
            // owners that already exist are kept.
            if (decorView.findViewTreeLifecycleOwner() == null) {
                decorView.setViewTreeLifecycleOwner(this)
            }
            if (decorView.findViewTreeViewModelStoreOwner() == null) {
                decorView.setViewTreeViewModelStoreOwner(this)
            }
            if (decorView.findViewTreeSavedStateRegistryOwner() == null) {
                decorView.setViewTreeSavedStateRegistryOwner(this)
            }
            setContentView(composeView, layoutParams)
        }
    }

    /**
     * The holder is cleared after super.onDestroy, which drops its extras so the next
     * initSavedStateHolder can set fresh ones.
     */
    override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }

    companion object {
        /**
         * A forced update takes priority. If forced_update_version exceeds 10, the dialog is shown
         * as forced; otherwise, if show_update_version exceeds 10, it is shown as optional; if
         * neither does, both fields keep their values. Example: forced 11 with show 12 gives
         * forcedUpdate true, and forced 10 with show 12 gives false.
         */
        @JvmStatic
        fun checkUpdateVersions(activity: MainActivity) {
            val forcedVersion = FirebaseRemoteConfig.getInstance().getValue("forced_update_version").asLong()
            val state = activity.showUpdateDialog
            if (10L < forcedVersion) {
                activity.forcedUpdate = true
                state.value = true
            } else if (10L < FirebaseRemoteConfig.getInstance().getValue("show_update_version").asLong()) {
                activity.forcedUpdate = false
                state.value = true
            }
        }
    }
}
