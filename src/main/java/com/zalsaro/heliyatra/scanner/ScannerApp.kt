package com.zalsaro.heliyatra.scanner

import android.app.Application
import app.di.ApplicationComponent
import app.di.InstallStateHandler
import di.GeneratedComponentManager
import handlers.HandlerRegistry
import managers.ApplicationComponentManager
import suppliers.DeferredCall

class ScannerApp : Application(), GeneratedComponentManager<Any> {
    @JvmField
    var injected = false
    @JvmField
    val componentManager = ApplicationComponentManager(DeferredCall(18, this))

    /**
     * Loads the native library when the instance is constructed, before onCreate.
     */
    init {
        System.loadLibrary("scanner")
    }

    /**
     * The flag limits component creation to once; super.onCreate runs here, not in onCreate.
     */
    fun inject() {
        if (!injected) {
            injected = true
            componentManager.generatedComponent() as ApplicationComponent
        }
        super.onCreate()
    }

    override fun generatedComponent(): Any {
        return componentManager.generatedComponent()
    }

    override fun onCreate() {
        inject()
        // Adds a new handler on every onCreate call.
        val handler = InstallStateHandler()
        (HandlerRegistry.instance.handlers as ArrayList<Any?>).add(handler)
    }
}
