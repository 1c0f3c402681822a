package com.teldelor.dsaframework.ui.view

import android.webkit.WebView

/**
 * An extension function to load a URL in a WebView.
 *
 * @param url The URL to load in the WebView.
 */
fun WebView.loadUrl(url: String) {
    // A member function beats an extension with the same signature, so this call goes to WebView's
    // own loadUrl rather than back here.
    this.loadUrl(url)
}
