/*
 * Connects a WebView's page script to native code. Each @JavascriptInterface method first checks
 * that the fragment's current URL has the same protocol and host as an entry in the configured
 * whitelist. It then parses the JSON argument with Jackson and either passes the result to the
 * fragment or replies by evaluating a callback whose name the request supplies. Replies are posted
 * to the WebView because bridge calls arrive on a background thread. injectJavaScriptFunction
 * defines window.teldelorMove wrappers that forward to the object exposed under the name
 * JAVASCRIPT_OBJ, and onFAQBackPressedFromMobile calls the page in the other direction.
 */
package com.teldelor.newmove.fragment.app_support

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.WebView
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move5.application.ui.webview.WebViewActivity
import com.teldelor.move5.application.ui.webview.WebViewFragment
import com.teldelor.newmove.external.api.facade.model.CasMember
import com.teldelor.newmove.tool.tracker.TrackerManager
import com.teldelor.newmove.utility.configuration.ConfigRepository
import timber.log.Timber
import java.net.URL

/**
 * The fragment is used both as the gate, through currentLoadedUrl, and as the handler for most
 * requests; webView is the target of every reply.
 */
class JavaScriptInterface (
    private val webView: WebView,
    private val webViewFragment: WebViewFragment,
    private val mapper: ObjectMapper,
    private val configRepository: ConfigRepository,
    private val appCache: AppCache,
    private val appData: AppData,
    private val trackerManager: TrackerManager
) {

    companion object {
        /**
         * Bridge protocol version, returned as the third argument of the currentVersion callback.
         */
        const val VERSION = "3"
        const val BASE_URL = "file:///android_asset/webview.html"
        /**
         * The injected wrappers call methods on this global name, so the object must be exposed to
         * the page under exactly this name.
         */
        const val JAVASCRIPT_OBJ = "javascript_obj"
    }

    // region l Private Method(s)

    private fun convertObject(data: String) : JSBridgeData? {
        // Returns null when the input is empty or parsing fails, and records the failure to
        // Crashlytics instead of throwing it back into the bridge call.
        try {
            if (!TextUtils.isEmpty(data)) {
                return mapper.readValue(data, JSBridgeData::class.java)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return null
    }

    /**
     * Same contract as convertObject, but it parses the analytics payload shape.
     */
    private fun convertToJSBridgeAnalytics(data: String) : JSBridgeAnalytics? {
        try {
            if (!TextUtils.isEmpty(data)) {
                return mapper.readValue(data, JSBridgeAnalytics::class.java)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return null
    }

    private fun isAuthorizedDomain() : Boolean {
        val currentLoadedUrl = webViewFragment.currentLoadedUrl
        if (!currentLoadedUrl.isNullOrEmpty()) {

            val currentUrl = URL(currentLoadedUrl)
            val currentProtocol = currentUrl.protocol
            val currentHost = currentUrl.host

            configRepository.getConfiguration().content?.let { content ->
                content.jsBridgeWhitelist?.forEach { url ->
                    val whiteListUrl = URL(url)

                    val whiteListProtocol = whiteListUrl.protocol
                    val whiteListHost = whiteListUrl.host
                    if (whiteListProtocol == currentProtocol && whiteListHost == currentHost) {
                        return true
                    }
                }
            }
        }

        return false
    }

    // endregion

    // region l JavascriptInterface Methods

    @JavascriptInterface
    fun currentVersion(data: String) {
        // Every bridge method starts with this gate; without it, any page loaded in the WebView
        // could call the method.
        if (!isAuthorizedDomain()) return

        val requestData = convertObject(data)
        if (requestData != null &&
            requestData.callbackFunctionName != null) {
            // WebView methods must run on its own thread, while bridge methods run on a WebView
            // background thread, so the reply is posted.
            webView.post {
                // With callbackFunctionName "onNative", this evaluates
                // javascript:onNative('currentVersion', '3').
                val javascriptMethod = String.format("javascript:%s('%s', '%s')", requestData.callbackFunctionName, "currentVersion", VERSION)
                webView.evaluateJavascript(javascriptMethod, null)
            }
        }
    }

    @JavascriptInterface
    fun dismissCurrentWebView() {
        if (!isAuthorizedDomain()) return

        webViewFragment.finishActivity()
    }

    @JavascriptInterface
    fun openUrlInExternalBrowser(data: String) {
        if (!isAuthorizedDomain()) return

        val requestData = convertObject(data)
        // Without a callback name nothing happens, not even opening the browser. A null url
        // likewise produces no reply at all.
        if (requestData != null && requestData.callbackFunctionName != null) {
            val url = requestData.url
            if (url != null) {
                // An invalid URL gets a false reply instead of an intent. A valid one is opened in
                // an external app and then answered with true.
                if (URLUtil.isValidUrl(url)) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    webViewFragment.startActivity(intent)
                    webView.post {
                        // %b renders the Boolean unquoted, giving cb('openUrlInExternalBrowser',
                        // true).
                        val javascriptMethod = String.format("javascript:%s('%s', %b)", requestData.callbackFunctionName, "openUrlInExternalBrowser", true)
                        webView.evaluateJavascript(javascriptMethod, null)
                    }
                }
                else {
                    webView.post {
                        val javascriptMethod = String.format("javascript:%s('%s', %b)", requestData.callbackFunctionName, "openUrlInExternalBrowser", false)
                        webView.evaluateJavascript(javascriptMethod, null)
                    }
                }
            }
        }
    }

    @JavascriptInterface
    fun submitContactUsForm(data : String) {
        if (!isAuthorizedDomain()) return

        val requestData = convertObject(data)
        // Unparsable or empty input is ignored without any reply; the same pattern is used by the
        // other fragment-delegating methods below.
        requestData?.let {
            webViewFragment.submitContactUsForm(it)
        }
    }

    @JavascriptInterface
    fun showLoading(data : Boolean) {
        // This method takes a raw Boolean rather than JSON, and the host activity is cast to
        // WebViewActivity to toggle its full-screen progress.
        if (!isAuthorizedDomain()) return

        if (data) {
            Timber.d("show progress")
            (webViewFragment.activity as WebViewActivity).showFullScreenProgress()
        }
        else {
            Timber.d("hide progress")
            (webViewFragment.activity as WebViewActivity).dismissFullScreenProgress()
        }
    }

    @JavascriptInterface
    fun getSignedUploadUrl(data : String) {
        if (!isAuthorizedDomain()) return

        val requestData = this.convertObject(data)
        requestData?.let {
            webViewFragment.getSignedUploadUrl(it)
        }
    }

    @JavascriptInterface
    fun sendAdobeAnalyticTrackStateEvent(data : String) {
        if (!isAuthorizedDomain()) return

        // Track-state events go to trackAnalyticsEventCustom, while track-action events below go
        // to trackAnalyticsEvent.
        val requestData = this.convertToJSBridgeAnalytics(data)
        requestData?.let {
            webViewFragment.trackAnalyticsEventCustom(it)
        }
    }

    @JavascriptInterface
    fun sendAdobeAnalyticTrackActionEvent(data: String) {
        if (!isAuthorizedDomain()) return

        val requestData = this.convertToJSBridgeAnalytics(data)
        requestData?.let {
            webViewFragment.trackAnalyticsEvent(it)
        }
    }

    @JavascriptInterface
    fun getSalesforceAgentAvailability(data: String) {
        if (!isAuthorizedDomain()) return

        val requestData = this.convertObject(data)
        requestData?.let {
            webViewFragment.handleSalesForceAgentAvailability(it)
        }
    }

    @JavascriptInterface
    fun getUserInfo(data : String) {
        if (!isAuthorizedDomain()) return

        val requestData = this.convertObject(data)
        requestData?.let {
            // Each value is gathered from caches and managers and may be null when the tracker,
            // device, user model or member is absent.
            val tracker = trackerManager.activeHealthTracker
            val fitDevice = trackerManager.currentFitDevice
            val newUserModel = appCache.getNewUserModel()
            val email = newUserModel?.email
            val fitDeviceName = fitDevice?.name
            val trackerId = tracker?.identifier
            val operatingSystemVersion = Build.VERSION.RELEASE
            val country = appData.getCountry()
            val language = appData.getLanguage()
            // This app version string is separate from the bridge protocol VERSION.
            val version = "9.4.7"
            val casMember: CasMember? = appCache.getCasMember()
            val moveKey = casMember?.moveKey?.value
            // Single-letter member status codes map to names, for example "T" gives "terminated".
            // A missing member or an unknown code gives null.
            val status = when (appCache.getCasMember()?.member?.status) {
                "S" -> "suspended"
                "T" -> "terminated"
                "V" -> "valid"
                else -> null
            }
            // The same mapping is applied to the eyw challenge eligibility code, for example "NE"
            // gives "nonEligible".
            val eligibilityStatus = when (appCache.getCasMember()?.member?.data?.challenges?.eyw?.eligibilityStatus) {
                "E" -> "eligible"
                "NA" -> "nonApplicable"
                "NE" -> "nonEligible"
                "R" -> "redeemed"
                "S" -> "suspended"
                else -> null
            }
            val moveKeyEligibilityStatus = null

            // The arguments are positional, so their order must match the JSBridgeUserInfo
            // constructor.
            val userInfo = JSBridgeUserInfo(email,
                                            fitDeviceName,
                                            trackerId,
                                            operatingSystemVersion,
                                            country,
                                            language,
                                            version,
                                            moveKey,
                                            status,
                                            moveKeyEligibilityStatus,
                                            eligibilityStatus)

            webView.post {
                // Serialization happens inside the posted block, so it runs on the WebView's
                // thread.
                val userInfoJson = mapper.writeValueAsString(userInfo)
                // Unlike the other arguments, the JSON is inserted unquoted, so the page receives
                // it as an object literal: cb('getUserInfo', true, {...}).
                val javascriptMethod = String.format("javascript:%s('%s', %b, %s)", it.callbackFunctionName, "getUserInfo", true, userInfoJson)
                webView.evaluateJavascript(javascriptMethod, null)
            }
        }
    }

    @JavascriptInterface
    fun submitCustomerFeedback(data : String) {
        if (!isAuthorizedDomain()) return

        val requestData = this.convertObject(data)
        requestData?.let {
            webViewFragment.submitFeedbackForm(it)
        }
    }

    @JavascriptInterface
    fun onFAQBackPressedFromWeb(data : String) {
        if (!isAuthorizedDomain()) return

        val requestData = this.convertObject(data)
        Timber.d("onFAQBackPressedFromWeb, isSearch = ${requestData?.isSearch}")

        // Only an explicit isSearch of false closes the activity. A true or missing value leaves
        // the page open, presumably so the web side can handle its own back navigation.
        if (requestData?.isSearch != null && !requestData.isSearch!!) {
            webViewFragment.finishActivity()
        }
    }

    // endregion

    // region l Public Method(s)

    fun injectJavaScriptFunction(webView: WebView) {
        // Each wrapper is assigned onto the existing window.teldelorMove object and passes its
        // single argument straight to the same-named bridge method. This gives page script a
        // stable namespace that does not depend on the exposed object's name.
        val js = "javascript: " +
                "window.teldelorMove.currentVersion = function(data) { $JAVASCRIPT_OBJ.currentVersion(data) };" +
                "window.teldelorMove.dismissCurrentWebView = function() { $JAVASCRIPT_OBJ.dismissCurrentWebView() };" +
                "window.teldelorMove.openUrlInExternalBrowser = function(data) { $JAVASCRIPT_OBJ.openUrlInExternalBrowser(data) };" +
                "window.teldelorMove.submitContactUsForm = function(data) { $JAVASCRIPT_OBJ.submitContactUsForm(data) };" +
                "window.teldelorMove.showLoading = function(data) { $JAVASCRIPT_OBJ.showLoading(data) };" +
                "window.teldelorMove.getSignedUploadUrl = function(data) { $JAVASCRIPT_OBJ.getSignedUploadUrl(data) };" +
                "window.teldelorMove.sendAdobeAnalyticTrackStateEvent = function(data) { $JAVASCRIPT_OBJ.sendAdobeAnalyticTrackStateEvent(data) };" +
                "window.teldelorMove.sendAdobeAnalyticTrackActionEvent = function(data) { $JAVASCRIPT_OBJ.sendAdobeAnalyticTrackActionEvent(data) };" +
                "window.teldelorMove.getSalesforceAgentAvailability = function(data) { $JAVASCRIPT_OBJ.getSalesforceAgentAvailability(data) };" +
                "window.teldelorMove.getUserInfo = function(data) { $JAVASCRIPT_OBJ.getUserInfo(data) };" +
                "window.teldelorMove.submitCustomerFeedback = function(data) { $JAVASCRIPT_OBJ.submitCustomerFeedback(data) };" +
                "window.teldelorMove.onFAQBackPressedFromWeb = function(data) { $JAVASCRIPT_OBJ.onFAQBackPressedFromWeb(data) };"
        // A javascript: URL passed to loadUrl runs the script in the current page instead of
        // navigating away.
        webView.loadUrl(js)
    }

    /**
     * Native-to-web direction: the page's window.onFAQBackPressedFromMobile is invoked with no
     * arguments. The call is posted, so it can be made from any thread.
     */
    fun onFAQBackPressedFromMobile() {
        webView.post {
            val javascriptFunction = "javascript:" + String.format("%s()", "window.onFAQBackPressedFromMobile")
            webView.evaluateJavascript(javascriptFunction, null)
        }
    }

    // endregion
}
