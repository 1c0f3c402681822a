package com.teldelor.dsaframework.ui.view

import android.app.Activity
import android.os.Bundle
import com.teldelor.dsaframework.ui.DSAWebView
import com.teldelor.dsaframework.utils.common.DSAWebViewManager
import com.teldelor.dsaframework.utils.enum_.DSAWebHost

/**
 * Shows one DSA page ("url" extra) full screen and registers its web view under the "host" extra,
 * as DSAWebView.openWebApp starts it.
 */
class DSAWebViewActivity : Activity() {
    private var dsaWebView: DSAWebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val host = intent.getSerializableExtra("host") as? DSAWebHost ?: DSAWebHost.OTHERS
        val webView = DSAWebView(this)
        setContentView(webView.createWebView(intent.getStringExtra("url").orEmpty()))
        DSAWebViewManager.getInstance().openWebView(host, webView)
        dsaWebView = webView
    }

    override fun onResume() {
        super.onResume()
        dsaWebView?.onResume()
    }

    override fun onPause() {
        dsaWebView?.onPause()
        super.onPause()
    }
}
