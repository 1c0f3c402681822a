/*
 * Shows web pages inside a caller's ViewGroup, keeps the session token and web locale, and
 * forwards library events to a DSAWebListener. Construction needs DSAFramework.applicationContext
 * already set, and starts a background collector on DSAEventBus that hands each event to
 * handleEvent on the main thread. initKeystoreHelper() must be called before configure(), which
 * loads the stored session from the keystore helper, checks token expiry and applies the locale.
 * onDestroy() cancels the collector scope, so no events reach a listener after it.
 */
package com.teldelor.dsaframework

import android.content.Context
import android.view.ViewGroup
import com.teldelor.dsaframework.helper.CommonHelper
import com.teldelor.dsaframework.helper.DSAUrlHelper
import com.teldelor.dsaframework.helper.KeystoreHelper
import com.teldelor.dsaframework.ui.DSAWebView
import com.teldelor.dsaframework.utils.common.DSAWebViewManager
import com.teldelor.dsaframework.utils.enum_.DSAEnv
import com.teldelor.dsaframework.utils.enum_.DSAWebHost
import com.teldelor.dsaframework.utils.environment.DSAEnvManager
import com.teldelor.dsaframework.utils.error.DSAException
import com.teldelor.dsaframework.utils.event.DSAEvent
import com.teldelor.dsaframework.utils.event.DSAEventBus
import com.teldelor.dsaframework.utils.interface_.DSACore
import com.teldelor.dsaframework.utils.interface_.DSAWebListener
import com.teldelor.dsaframework.utils.model.DSAModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DSAWebApp  : DSACore {

    private val context: Context = DSAFramework.applicationContext
    private var webView: DSAWebView? = null
    private lateinit var keyStoreHelper: KeystoreHelper
    private var webListener: DSAWebListener?  = null
    var cacheToken: DSAModel.Token = DSAModel.Token()
    var language : DSAModel.WebLocale = DSAModel.WebLocale()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val envManager = DSAEnvManager
    private var webViewManager: DSAWebViewManager

    private fun handleEvent(event: DSAEvent) {
        CommonHelper.log("DSAWebApp", "handleEvent:$event")

        // Events without a branch here are only logged, and every branch does nothing while no
        // listener is set.
        when (event) {
            is DSAEvent.ShowLoading -> webListener?.onShowLoading(event.context)
            is DSAEvent.CloseLoading -> webListener?.onCloseLoading()
            is DSAEvent.UpdateSession -> webListener?.onUpdateSession()
            is DSAEvent.InvalidSession -> webListener?.onInvalidSession()
            is DSAEvent.SessionTimeout -> webListener?.onSessionTimeout(event.context)
            is DSAEvent.BackToHome -> webListener?.onBackToHome()
            is DSAEvent.BackToDSAHomeSite -> webListener?.onBackToDSAHomeSite()
            is DSAEvent.ExternalLink -> webListener?.onExternalLink(event.context,event.url)
            is DSAEvent.GenericError -> {
                webListener?.onGenericError(event.type, event.showError)
            }
            else -> {
                CommonHelper.log("DSAWebApp", "Unsupported handleEvent: $event")
            }
        }

    }

    private fun openWebView(parentView: ViewGroup, host: DSAWebHost, uri: String) {
        // A call judged to be a repeated click returns before any view is created or registered.
        if (CommonHelper.isMultipleClicks()) {
            return
        }
        CommonHelper.log("DSAWebApp", "openDSAWebView")

        val webView = DSAWebView(parentView.context)
        this.webView = webView
        // The parent shows only the new page: any earlier children are removed before the web view
        // is added.
        parentView.removeAllViews()
        parentView.addView(webView.createWebView(uri))
        // Registers the view with the shared manager under its host, which clearWebViews() and
        // reloadWebView() later act on.
        webViewManager.openWebView(host, webView)
    }

    @Throws(DSAException::class)
    private fun validateConfig(config: DSAModel.Config) {
        CommonHelper.log("DSAWebApp", "config: $config")
        val errMsg = StringBuilder()
        // A token with an empty access token, an empty refresh token or zero expiresIn counts as
        // not valid, but skips the expiry checks and adds no message, so nothing is thrown for it.
        var tokenIsValid = (!(cacheToken.accessToken.isEmpty() ||
                cacheToken.refreshToken.isEmpty() ||
                cacheToken.expiresIn == 0));
        if (tokenIsValid) {
            // check is token expire
            val isAccessTokenExpired = CommonHelper.isTokenExpired(cacheToken.accessToken)
            val isRefreshTokenExpired = CommonHelper.isTokenExpired(cacheToken.refreshToken)
            CommonHelper.log("DSAWebApp", "isAccessTokenExpired: $isAccessTokenExpired")
            CommonHelper.log("DSAWebApp", "isRefreshTokenExpired: $isRefreshTokenExpired")
            tokenIsValid = !(isAccessTokenExpired || isRefreshTokenExpired)
            // With the access token expired but the refresh token still valid the code is
            // ERROR_ACCESS_TOKEN_EXPIRY; with the refresh token expired, whatever the access
            // token, it is ERROR_REFRESH_TOKEN_EXPIRY.
            if (!tokenIsValid) {
                if (isAccessTokenExpired && !isRefreshTokenExpired) {
                    errMsg.append("ERROR_ACCESS_TOKEN_EXPIRY")
                } else {
                    errMsg.append("ERROR_REFRESH_TOKEN_EXPIRY")
                }
            }
        }
        if (errMsg.isNotEmpty()) {
            CommonHelper.log("DSAWebApp", "message: $errMsg")
            throw DSAException("ERROR_CONFIG_ERROR", errMsg.toString())
        }

        CommonHelper.log("DSAWebApp", "tokenIsValid: $tokenIsValid")
    }

    fun clearWebViews() {
        CommonHelper.log("DSAWebApp", "clearAllWebviews")
        webViewManager.clearAllWebViews()
    }

    @Throws(DSAException::class)
    fun configure(config: DSAModel.Config, env: DSAEnv) {
        // The environment and cached token are set before validation, so they keep their new
        // values even when validateConfig or updateLanguage throws.
        envManager.setCurrentEnvironment(env)
        cacheToken = keyStoreHelper.getSessionData()
        validateConfig(config)
        updateLanguage (config.webLocale)
    }

    fun onDestroy() {
        CommonHelper.log("DSAWebApp", "onDestroy")
        webView?.onDestroy()
        webView = null
        webListener = null
        scope.cancel()
    }

    fun showPolicyChangeHistory(parentView: ViewGroup) {
        // Several pages, this one among them, are registered under the HOME host; only the address
        // and profile pages use their own hosts.
        openWebView (parentView, DSAWebHost.HOME, DSAUrlHelper().getPolicyChangeHistoryUrl())
    }

    fun showHome(parentView: ViewGroup) {
        openWebView(parentView, DSAWebHost.HOME, DSAUrlHelper().getHomeUrl())
    }

    fun showClaimStatus(parentView: ViewGroup) {
        openWebView(parentView, DSAWebHost.HOME, DSAUrlHelper().getClaimStatusUrl())
    }

    fun showPolicyAddress(parentView: ViewGroup) {
        openWebView (parentView, DSAWebHost.POLICY_ADDRESS, DSAUrlHelper().getPolicyAddressUrl())
    }

    fun showPremiumHistory(parentView: ViewGroup) {
        openWebView (parentView, DSAWebHost.HOME, DSAUrlHelper().getPremiumHistoryUrl())
    }

    fun showProfile(parentView: ViewGroup) {
        openWebView (parentView, DSAWebHost.PROFILE, DSAUrlHelper().getProfileUrl())
    }

    fun reloadWebView() {
        CommonHelper.log("DSAWebApp", "reloadWebview")
        // The refresh is skipped when the home URL is empty.
        if (DSAUrlHelper().getHomeUrl().isNotEmpty()) {
            webViewManager.refreshHomePage(DSAUrlHelper().getHomeUrl())
        }
    }

    @Throws(DSAException::class)
    fun updateLanguage(webLocale: DSAModel.WebLocale) {
        CommonHelper.log("DSAWebApp", "updateLanguage")
        // Validation runs before the assignment, so if it throws, language keeps its previous
        // value.
        CommonHelper.validateConfig(webLocale.countryCode, webLocale.language)
        language = webLocale
    }

    fun initKeystoreHelper() : DSAWebApp {
        // Must run before configure(); keyStoreHelper is lateinit and has no other setter.
        keyStoreHelper = KeystoreHelper(context)
        return this
    }

    override fun setWebListener(listener: DSAWebListener) {
        CommonHelper.log("APP_setWebListener", "APP_setWebListener")
        webListener = listener
    }

    /**
     * Runs after the property initializers above, so scope and context already exist when the
     * collector starts.
     */
    init {
        webViewManager = DSAWebViewManager.getInstance()
        // Forward bus events to the listener on the main thread
        scope.launch {
            // Collection continues until scope is cancelled in onDestroy(); each event is switched
            // to the main thread because listener callbacks may touch views.
            DSAEventBus.events.collect { event ->
                withContext(Dispatchers.Main) {
                    handleEvent(event)
                }
            }
        }
    }
}
