/*
 * Callback contract that mirrors DSAEvent, with one method per event case taking the same values
 * that case carries.
 */
package com.teldelor.dsaframework.utils.interface_

import android.content.Context

interface DSAWebListener {
    fun onShowLoading(context: Context)
    fun onCloseLoading()
    fun onGenericError(type: String, showError: Boolean)

    fun onBackToHome()
    fun onSessionTimeout(context: Context)
    fun onInvalidSession()
    fun onExternalLink(context: Context, url: String)
    fun onUpdateSession()
    fun onBackToDSAHomeSite()
}
