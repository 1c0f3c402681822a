/*
 * Fills the screen with a JavaScript-enabled web view and loads the url passed in the intent.
 */
package com.teldelor.dsaframework.ui.view

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * In-app browser for the "url" extra, as DSAWebView.openInAppBrowser starts it.
 */
class DSAInAppBrowserActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to
        // another app.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        webView.loadUrl(intent.getStringExtra("url").orEmpty())
    }
}
