/*
 * Closed set of events sent through DSAEventBus. The cases without data are singletons, while the
 * others carry the Context, URL or error details a handler needs.
 */
package com.teldelor.dsaframework.utils.event

import android.content.Context

sealed class DSAEvent {
    object BackToDSAHomeSite : DSAEvent()
    object BackToHome : DSAEvent()
    object UpdateSession : DSAEvent()
    object InvalidSession : DSAEvent()
    object CloseLoading: DSAEvent()

    data class ShowLoading(val context: Context) : DSAEvent()
    data class GenericError(val type: String, val showError: Boolean) : DSAEvent()
    data class SessionTimeout(val context: Context) : DSAEvent()
    data class ExternalLink(val context: Context, val url: String) : DSAEvent()
}
