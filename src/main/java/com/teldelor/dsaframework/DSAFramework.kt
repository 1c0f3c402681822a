package com.teldelor.dsaframework

import android.content.Context
import com.teldelor.dsaframework.data.model.ErrorDialogConfig
import com.teldelor.dsaframework.helper.CommonHelper

object DSAFramework {
    private var applicationContext: Context? = null
    private var webAppInstance: DSAWebApp? = null
    lateinit var errorDialogConfig: ErrorDialogConfig

    fun getApplicationContext(): Context {
        return applicationContext
            ?: throw RuntimeException("Please call init on your App's Application class for initial")
    }

    fun initialize(context: Context) {
        CommonHelper.clearKeystore(context)
        // Builds a throwaway DSAWebApp, so setApplicationContext must already have run or its
        // constructor throws.
        DSAWebApp().clearWebViews()
    }

    fun setApplicationContext(applicationContext: Context) {
        DSAFramework.applicationContext = applicationContext
    }

    fun release() {
        webAppInstance?.onDestroy()
        webAppInstance = null
    }

    @Synchronized
    fun getWebAppInstance(): DSAWebApp {
        if (!::errorDialogConfig.isInitialized) {
            throw RuntimeException("Please setup ErrorDialogConfig before using DSAWebApp")
        }
        // Synchronized, so concurrent first callers share one instance; after release() the next
        // call builds a fresh one.
        return webAppInstance ?: DSAWebApp().also {
            webAppInstance = it
        }
    }
}
