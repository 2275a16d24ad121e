package com.zalsaro.heliyatra.scanner

import actions.ActivityCallback
import actions.ScreenContent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.ActivityComponentImpl
import app.ContextListener
import app.di.ActivityAction
import app.di.InstallStateHandler
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import collect.KeyMap
import com.google.android.gms.internal.measurement.ViewModelComponentBuilder
import composition.ComposableContent
import content.ContentDefaults
import di.GeneratedComponentManager
import app.di.ActivityComponentContract
import factories.ActivityEntryPoint
import app.di.ForwardingListener
import hosting.ComposeHostView
import keys.KeySet
import layout.FetchCompleteListener
import managers.ActivityComponentManager
import managers.RetainedViewModel
import splash.SplashScreenApi31
import startup.Initializer
import app.di.ScannerComponent
import util.WindowUtil
import java.util.Objects

class MainActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    @JvmField
    var viewModel: ActivityAction? = null
    /**
     * Volatile so the double-checked creation in componentManager() publishes a fully built
     * instance to other threads.
     */
    @Volatile
    @JvmField
    var componentManager: ActivityComponentManager? = null
    @JvmField
    var updateManager: AppUpdateManager? = null
    @JvmField
    var forcedUpdate = false
    @JvmField
    val lock = Any()
    @JvmField
    var injected = false
    @JvmField
    val showUpdateDialog: MutableState<Boolean>

    /**
     * Registered in the constructor so the listener is in place before the context-available event
     * fires.
     */
    init {
        val listener = ContextListener(this)
        addOnContextAvailableListener(listener)
        showUpdateDialog = mutableStateOf(false, structuralEqualityPolicy())
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * Wraps the base factory; requireNonNull throws if the superclass returns null.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            val base = super.defaultViewModelProviderFactory
            val entryPoint = ScannerComponent.get(ActivityEntryPoint::class.java, this) as ActivityComponentImpl
            val additional = arrayOf<Any?>("X5.i", true, "Z5.h", true)
            val keyMap = KeyMap.create(2, additional, null)
            val keySet = KeySet(keyMap)
            val componentBuilder = ViewModelComponentBuilder(entryPoint.appComponent, 9, entryPoint.retainedComponent)
            return ForwardingListener(keySet, Objects.requireNonNull(base), componentBuilder)
        }

    /**
     * The unlocked check skips the lock once the manager exists; the locked recheck keeps creation
     * to one instance.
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
     * Calls super.onCreate itself, so onCreate must reach this exactly once and never call
     * super.onCreate directly.
     */
    fun initSavedStateHolder(bundle: Bundle?) {
        super.onCreate(bundle)
        if (application is GeneratedComponentManager<*>) {
            val retained = componentManager().linked as ActivityComponentManager
            val owner = retained.owner as ComponentActivity
            val factory = ActivityComponentContract(1, retained.linked as ComponentActivity)
            val store = owner.viewModelStore
            val extras = owner.defaultViewModelCreationExtras
            val provider = ViewModelProvider(store, factory, extras)
            val modelClass = RetainedViewModel::class
            // Local and anonymous classes have no qualified name, so they cannot be keyed.
            val name = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // The key follows ViewModelProvider's default-key format, so this returns the same
            // instance a plain get by class would.
            val holder = provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass].holder
            viewModel = holder
            // Set only when empty, so a holder retained across recreation keeps its first value.
            if (holder.activity == null) {
                holder.activity = defaultViewModelCreationExtras
            }
        }
    }

    override fun onCreate(savedState: Bundle?) {
        (if (Build.VERSION.SDK_INT >= 31) SplashScreenApi31(this) else ActivityAction(this)).install()
        Initializer.initialize(this)
        initSavedStateHolder(savedState)
        val onUpdated = ActivityAction(this, 0)
        val onFailed = ActivityAction(this, 1)
        val config = FirebaseRemoteConfig.getInstance()
        // Worked numbers: timeout 60 s, interval 14400 s, which is 4 hours.
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(14400L)
            .setFetchTimeoutInSeconds(60L)
            .build()
        config.setConfigSettingsAsync(settings).addOnCompleteListener(FetchCompleteListener(config, onUpdated, onFailed, 0))
        // Nothing here waits for the fetch started above before this flag is read.
        if (FirebaseRemoteConfig.getInstance().getValue("feature_flag_forced_update_google_play").asBoolean()) {
            val manager = AppUpdateManagerFactory.create(this)
            updateManager = manager
            manager.registerListener(InstallStateHandler(this))
            // Only success gets a listener; a failed task is not observed here.
            val callback = ActivityCallback(18, this)
            val adapter = ForwardingListener(callback, 0)
            manager.appUpdateInfo.addOnSuccessListener(TaskExecutors.MAIN_THREAD, adapter)
        }
        WindowUtil.setDecorFitsSystemWindows(window, false)
        val screen = ScreenContent(7, this)
        val content = ComposableContent(-1718739367, true, screen)
        val layoutParams = ContentDefaults.LAYOUT_PARAMS
        // Reuses a ComposeHostView already at the content root, replacing its content instead of
        // adding a second view.
        val childAt: View? = (window.decorView.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        val existingView = if (childAt is ComposeHostView) childAt else null
        if (existingView != null) {
            existingView.setParentCompositionContext(null)
            existingView.setContent(content)
        } else {
            val composeView = ComposeHostView(this)
            composeView.setParentCompositionContext(null)
            composeView.setContent(content)
            val decorView = window.decorView
            // Owners are set only where missing and before setContentView attaches the view, so
            // the composition finds a lifecycle, view-model store and saved-state registry.
            if (decorView.findViewTreeLifecycleOwner() == null) {
                decorView.setViewTreeLifecycleOwner(this)
            }
            if (decorView.findViewTreeViewModelStoreOwner() == null) {
                decorView.setViewTreeViewModelStoreOwner(this)
            }
            if (decorView.findViewTreeSavedStateRegistryOwner() == null) {
                decorView.setViewTreeSavedStateRegistryOwner(this)
            }
            setContentView(composeView, ContentDefaults.LAYOUT_PARAMS)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the value in the retained holder, which can outlive this instance.
        viewModel?.activity = null
    }

    companion object {
        @JvmStatic
        fun checkUpdateVersions(activity: MainActivity) {
            val forcedVersion = FirebaseRemoteConfig.getInstance().getValue("forced_update_version").asLong()
            val state = activity.showUpdateDialog
            // Forced takes precedence. Example: forced 12 shows the forced dialog; forced 5 with
            // show 11 shows the optional one; both 10 or less leave the state untouched.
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
