/*
 * Gathers shared helpers for the framework: click debouncing, connectivity and JWT expiry checks,
 * country and language validation, and moving session tokens between a WebView's localStorage and
 * KeystoreHelper. The post methods push DSAEvent values onto DSAEventBus from coroutines the
 * caller does not wait on. The only mutable state kept here is lastClickTime, which
 * isMultipleClicks reads and writes. The WebView methods run JavaScript asynchronously, so results
 * arrive in callbacks rather than as return values. All diagnostics go through log.
 */
package com.teldelor.dsaframework.helper

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.SystemClock
import android.webkit.WebView
import com.teldelor.dsaframework.utils.error.DSAException
import com.teldelor.dsaframework.utils.event.DSAEvent
import com.teldelor.dsaframework.utils.event.DSAEventBus
import com.teldelor.dsaframework.utils.jwt.JWTUtils
import com.teldelor.dsaframework.utils.model.DSAModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.json.JSONTokener
import timber.log.Timber

object CommonHelper {
    /**
     * Window in milliseconds; a click closer than this to the last accepted click counts as a
     * repeat.
     */
    private const val CLICK_INTERVAL_MS = 500
    private var lastClickTime: Long = 0

    /**
     * lastClickTime moves only on accepted clicks, so repeats don't extend the window: accepted at
     * 1000, a call at 1300 gives 300 < 500 and returns true, a call at 1600 gives 600, returns
     * false and sets the time to 1600.
     */
    fun isMultipleClicks(): Boolean {
        if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_INTERVAL_MS) {
            log("Common", "isMultipleClicks: true")
            return true
        }
        log("Common", "isMultipleClicks: false")
        lastClickTime = SystemClock.elapsedRealtime()
        return false
    }

    fun isNetworkConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        // A null active network means no connection and yields false instead of throwing.
        val result = activeNetwork?.isConnectedOrConnecting == true
        log("Network", "isNetworkConnected: $result")
        return result
    }

    fun isTokenExpired(token: String) : Boolean {
        if (token.isEmpty()) {
            return true
        }
        // A token without an exp claim is treated as expired.
        if (JWTUtils.parse(token).getClaim("exp").isEmpty()) {
            return true
        }
        val exp = JWTUtils.parse(token).getClaim("exp").toLong()
        // exp is in seconds, so the clock is cut to whole seconds and the test is strict: at
        // 1000500 ms the clock reads 1000 s, and exp 1000 is still valid.
        return (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) > exp)
    }

    /**
     * Each post method starts a coroutine in a new MainScope and returns its Job, so callers need
     * not suspend.
     */
    fun postBackToDSAHomeSiteEvent() = MainScope().launch {
        DSAEventBus.emit(DSAEvent.BackToDSAHomeSite)
    }

    fun postBackToHomeEvent() = MainScope().launch {
        DSAEventBus.emit(DSAEvent.BackToHome)
    }

    fun postCloseLoadingEvent() = MainScope().launch {
        Timber.d("close loading event")
        DSAEventBus.emit(DSAEvent.CloseLoading)
     }

    fun postExternalLink(context: Context, url: String) = MainScope().launch {
        DSAEventBus.emit(DSAEvent.ExternalLink(context,url))
    }

    fun postGenericError(type: String, showError: Boolean) = MainScope().launch {
        Timber.d("run blocking")
        DSAEventBus.emit(DSAEvent.GenericError(type,showError))
    }

    fun postInvalidSessionEvent() = MainScope().launch {
        DSAEventBus.emit(DSAEvent.InvalidSession)
    }

    fun postSessionTimeoutEvent(context: Context) = MainScope().launch {
        DSAEventBus.emit(DSAEvent.SessionTimeout(context))
    }

    fun postShowLoadingEvent(context: Context) = MainScope().launch {
        DSAEventBus.emit(DSAEvent.ShowLoading(context))
    }

    fun postUpdateSessionEvent() = MainScope().launch {
        DSAEventBus.emit(DSAEvent.UpdateSession)
    }

    fun updateKeystoreFromWebview(webview: WebView, keyStoreHelper: KeystoreHelper) {

        log("Webview_updateKeystoreFromWebview", "Webview_updateKeystoreFromWebview")

        // Key names must match the ones the web page writes to localStorage.
        val array = arrayOf("ACCESSTOKEN","REFRESH_TOKEN","EXPIRES_IN")
        val item  = hashMapOf<String, String>()

        // Counts finished lookups; every callback increments it, including lookups whose item is
        // missing or empty.
        var done = 0
        for (i in array.indices) {
            webview.post {
                webview.evaluateJavascript("javascript: window.localStorage.getItem('${array[i]}')") {
                    log("Webview_updateKeystoreFromWebview", "Localstorage (${array[i]}): [hidden]")
                    // The result comes JSON-encoded: a quoted string, or null for a missing item.
                    val value = JSONTokener(it!!).nextValue()
                    if (value is String && value.isNotEmpty()) {
                        item[array[i]] = value
                    }
                    done++
                    if (done == array.size && item.isNotEmpty()) {
                        val accessToken = item["ACCESSTOKEN"].orEmpty()
                        val refreshToken = item["REFRESH_TOKEN"].orEmpty()
                        // A missing EXPIRES_IN becomes 0; a value that is not an integer makes
                        // toInt throw.
                        val expiresIn = item["EXPIRES_IN"]?.toInt() ?: 0
                        keyStoreHelper.setSessionData(DSAModel.Token(accessToken, refreshToken, expiresIn))
                    }
                }
            }
        }
    }

    @Throws(DSAException::class)
    fun validateConfig(country:String, lang:String) {
        log("Config", "validateConfig: [Country] $country  -  [Language] $lang")

        if (country.isEmpty()) {
            throw DSAException("ERROR_MISSING_COUNTRY_CODE")
        } else if (lang.isEmpty()) {
            throw DSAException("ERROR_MISSING_LANGUAGE")
        }

        // Keys and values share the map's insertion order, which lets the index found below pick
        // the matching language array.
        val countryMap = mapOf("vn" to arrayOf("vi", "en"), "ph" to arrayOf("en"))
        val listCountry = countryMap.keys.toList()
        if (!listCountry.contains(country)) {
            throw DSAException("ERROR_NOT_SUPPORT_COUNTRY")
        }

        // Example: "vn" gives index 0 and ["vi", "en"], so "en" passes; "ph" with "vi" throws
        // ERROR_NOT_SUPPORT_LANGUAGE. Matching is case-sensitive, so "VN" is rejected.
        val index = listCountry.indexOf(country)
        val lstLanguage = countryMap.values.toList()
        if (!lstLanguage[index].contains(lang)) {
            throw DSAException("ERROR_NOT_SUPPORT_LANGUAGE")
        }
    }

    fun clearKeystore(context: Context) {
        val keyStoreHelper = KeystoreHelper(context)
        // Clears the session by overwriting it with a default Token rather than deleting the
        // stored entry.
        keyStoreHelper.setSessionData(DSAModel.Token())
        log("Storage", "clearAndroidKeystore: true")
    }

    fun clearWebviewLocalStorage(webview: WebView) {
        log("Storage", "cleanWebviewLocalStorage")
        val js = "javascript: localStorage.clear();"
        log("Storage", "cleanWebviewLocalStorage[JS]: $js")
        // The script is posted to the WebView's thread, and the null callback discards the result.
        webview.post {
            webview.evaluateJavascript(js, null)
        }
    }

    fun getWebviewLocalStorageItem(webview: WebView, type: String) : String {
        var localStorageValue = ""

        if (type.isEmpty()) {
            return localStorageValue
        }
        log("Storage", "getWebviewLocalStorage[Type]: $type")

        // The key is quoted as a JS string literal so it cannot alter the script
        val js = "javascript: window.localStorage.getItem(${JSONObject.quote(type)})"

        webview.evaluateJavascript(js) {
            log("Storage", "getWebviewLocalStorage[JS]: $js")
            log("Storage", "getWebviewLocalStorage[Response]: $it")
            // The raw JSON-encoded result is kept as text, quotes included: "abc" is stored with
            // its quote marks, and a missing item becomes the text null.
            localStorageValue = it.toString()
        }
        return localStorageValue
    }

    /**
     * Writes each message as "key: value" at debug level through Timber.
     */
    fun log(key:String, value:String) {
        Timber.d("$key: $value")
    }
}
