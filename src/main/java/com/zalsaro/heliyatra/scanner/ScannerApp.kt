/*
 * Application that loads the native library at construction, builds the Hilt application component
 * lazily, injects itself once and registers a logging adapter.
 */
package com.zalsaro.heliyatra.scanner

import android.app.Application
import app.di.AppComponent
import app.di.ApplicationComponent
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager

class ScannerApp : Application(), GeneratedComponentManager<Any> {
    @JvmField
    var injected = false
    @JvmField
    val componentManager = ApplicationComponentManager { AppComponent(ApplicationContextModule(this)) }

    init {
        // Runs at construction, before onCreate, so the native code is loaded before anything is
        // injected.
        System.loadLibrary("scanner")
    }

    /**
     * The flag limits injection to once; super.onCreate runs here, not in onCreate.
     */
    fun inject() {
        if (!injected) {
            injected = true
            (componentManager.generatedComponent() as ApplicationComponent).injectScannerApp(this)
        }
        super.onCreate()
    }

    override fun generatedComponent(): Any {
        return componentManager.generatedComponent()
    }

    override fun onCreate() {
        inject()
        // Adds a new log adapter on every onCreate call.
        val logAdapter = AndroidLogAdapter()
        Logger.addLogAdapter(logAdapter)
    }
}
