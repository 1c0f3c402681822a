/*
 * Keeps the application context and error dialog settings for the library and holds one shared
 * DSAWebApp. setApplicationContext must run before anything that builds a DSAWebApp, because its
 * constructor reads applicationContext. webAppInstance also needs errorDialogConfig set first.
 */
package com.teldelor.dsaframework

import android.content.Context
import com.teldelor.dsaframework.data.model.ErrorDialogConfig
import com.teldelor.dsaframework.helper.CommonHelper

object DSAFramework {
    private var appContext: Context? = null
    private var webApp: DSAWebApp? = null
    lateinit var errorDialogConfig: ErrorDialogConfig
    val instance: DSAFramework get() = this

    val applicationContext: Context
        get() = appContext
            ?: throw RuntimeException("Please call init on your App's Application class for initial")

    fun initialize(context: Context) {
        CommonHelper.clearKeystore(context)
        // Builds a temporary app only to clear the managed web views, then destroys it at once so
        // its event-collecting scope is cancelled.
        DSAWebApp().apply { clearWebViews() }.onDestroy()
    }

    fun setApplicationContext(applicationContext: Context) {
        appContext = applicationContext
    }

    fun release() {
        webApp?.onDestroy()
        webApp = null
    }

    val webAppInstance: DSAWebApp
        @Synchronized get() {
        if (!::errorDialogConfig.isInitialized) {
            throw RuntimeException("Please setup ErrorDialogConfig before using DSAWebApp")
        }
        // Created on first access and reused until release() clears it.
        return webApp ?: DSAWebApp().also {
            webApp = it
        }
    }
}
