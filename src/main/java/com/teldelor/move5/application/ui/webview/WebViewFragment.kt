/*
 * Hosts a WebView screen that loads a navigation-supplied URL, and routes links to the phone
 * dialer, email apps, external apps or a PDF viewer instead of the WebView where needed.
 * setupWebView does the setup in onActivityCreated: it rewrites the URL with login and Adobe query
 * values, chooses how to open it, and attaches the Chrome and WebView clients that intercept
 * navigation, file picking and page events. JavaScriptInterface calls public methods such as
 * submitContactUsForm, getSignedUploadUrl and handleSalesForceAgentAvailability. Each runs an Rx
 * request and answers by evaluating the page's named callback on the UI thread. Subscriptions
 * share one CompositeDisposable, which onDestroy disposes before destroying the WebView.
 */
package com.teldelor.move5.application.ui.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.adobe.mobile.Visitor
import com.fasterxml.jackson.databind.ObjectMapper
import com.teldelor.move.R
import com.teldelor.move.app.OnBackListener
import com.teldelor.move.app.model.Status
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.move5.application.util.CommonUtils
import com.teldelor.move5.application.util.DeviceUtils
import com.teldelor.move5.application.util.NetworkUtils
import com.teldelor.move5.databinding.FragmentWebViewBinding
import com.teldelor.newmove.external.api.facade.model.ContactUsBody
import com.teldelor.newmove.external.api.facade.model.ContactUsResponse
import com.teldelor.newmove.external.api.facade.model.FAQFeedbackBody
import com.teldelor.newmove.external.api.facade.model.FAQFeedbackResponse
import com.teldelor.newmove.fragment.app_support.JSBridgeAnalytics
import com.teldelor.newmove.fragment.app_support.JSBridgeData
import com.teldelor.newmove.fragment.app_support.JavaScriptInterface
import com.teldelor.newmove.fragment.model.LeadGenResponse
import com.teldelor.newmove.sign_in.dialog.MoveAccountType
import com.teldelor.newmove.sign_in.dialog.isActiveAgent
import com.teldelor.newmove.sign_in.dialog.isActiveStaff
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.leadgen.LeadGenManager
import com.teldelor.newmove.tool.navigation.RedirectManager
import com.teldelor.newmove.tool.tracker.TrackerManager
import com.teldelor.newmove.utility.android.WebViewUtil
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.utility.rx.addDisposable

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.URL
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Open so that subclasses can override the load hooks and isRequireAdobeQuery. The class also acts
 * as the back handler, letting web history and FAQ pages take back presses first.
 */
@Suppress("DEPRECATION")
@SuppressLint("SetJavaScriptEnabled")
@AndroidEntryPoint
open class WebViewFragment : Hilt_WebViewFragment(), OnBackListener {
    @Inject
    lateinit var leadGenManager: LeadGenManager

    @Inject
    lateinit var networkUtils: NetworkUtils

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var moveServiceManager: MoveServiceManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var redirectManager: RedirectManager

    @Inject
    lateinit var mapper: ObjectMapper

    @Inject
    lateinit var appCache: AppCache

    @Inject
    lateinit var appData: AppData

    @Inject
    lateinit var trackerManager: TrackerManager

    /**
     * Inflated in onCreateView. setupWebView and the overlay helpers depend on it existing.
     */
    protected lateinit var dataBinding: FragmentWebViewBinding
    /**
     * Assigned only in setupWebView, so onDestroy and onBackPressed rely on onActivityCreated
     * having run.
     */
    protected lateinit var webView: WebView
    /**
     * Copied from the navigation args when the activity intent has extras. When true, the URL goes
     * to an external app and no custom clients are installed.
     */
    private var isExternal = false
    /**
     * Overlay fields set from args. The overlay is shown only when this flag is true,
     * overlayConditionText is set and the URL contains that text.
     */
    private var showNonMemberOverlay = false
    private var overlayText: String? = null
    private var overlayConditionText: String? = null
    /**
     * The URL after decorateUrl and redirectManager.appendUserId, kept for the PDF check and the
     * overlay check.
     */
    private var resolvedUrl: String? = null
    /**
     * Holds the WebView's pending file chooser callback from onShowFileChooser until
     * onActivityResult delivers a result and clears it.
     */
    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Null when the bridge was skipped by the version check. onDestroy and page callbacks test it
     * before use.
     */
    private var jsInterface: JavaScriptInterface? = null

    /**
     * Written on the initial load, on each history update and on each rewrite in
     * shouldOverrideUrlLoading. onBackPressed reads it to detect FAQ pages.
     */
    var currentLoadedUrl: String? = null
        private set

    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    val args: WebViewFragmentArgs by navArgs()
    private val viewModel: WebViewModel by viewModels()

    /**
     * Null when no CAS member is cached. Otherwise true only when the member status equals "V"
     * ignoring case, and a null status compares as an empty string, giving false.
     */
    private val isCasVerifiedMember: Boolean?
        get() = appCache.casMember?.let { "V".equals(it.member?.status ?: "", ignoreCase = true) }

    /**
     * A null URL is only logged. Any other URL navigates to the PDF view destination using the
     * generated directions.
     */
    private fun openPdfViewer(pdfFileUrl: String?) {
        pdfFileUrl?.let {
            findNavController().navigate(
                WebViewFragmentDirections.actionToPdfViewActivity(it))
        } ?: Timber.w("PDF file url is null >>> skip to open PDF viewer")
    }

    /**
     * Tracks a different analytics event for the MY_HEALTH entry point than for other entry
     * points, where the reference id is sent or an empty string when it is absent. In both cases
     * it then reports the lead gen success. UI components are detached while the request runs and
     * reattached on either outcome, and the activity finishes either way. Only the success path
     * sets result code 2002 first.
     */
    private fun handleLeadGenResponse(leadGenResponse: LeadGenResponse) {
        detachUiComponents()
        (if (args.entryPoint == LeadGenManager.EntryPoint.MY_HEALTH.entryPoint) {
            analyticsManager.trackContactFormSubmitted()
        } else {
            analyticsManager.trackActiveDetailsSubmitted(leadGenResponse.referenceId ?: "")
        }).also {
            compositeDisposable.addDisposable(leadGenManager.submitLeadGenSuccess(
                leadGenResponse, args.entryPoint)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        Timber.d("Submit lead gen reference id success.")
                        attachUiComponents()
                        activity?.let { activity ->
                            activity.setResult(2002)
                            activity.finish()
                        }
                    },
                    {
                        Timber.i(it, "Submit lead gen reference id failed.")
                        attachUiComponents()
                        activity?.finish()
                    }))
        }
    }

    /**
     * Tells the page's callback that agent availability is false, passing undefined as the
     * payload. The fragment parameter supplies the WebView the script runs in.
     */
    private fun notifyAgentUnavailable(fragment: WebViewFragment, jsBridgeData: JSBridgeData) {
        fragment.webView.evaluateJavascript(
            String.format(
                "javascript:%s('%s', %b, undefined)",
                jsBridgeData.callbackFunctionName,
                "getSalesforceAgentAvailability", false),
            null)
    }

    // Escapes a value placed inside a single-quoted JavaScript string.
    private fun escapeJsString(value: String?): String? =
        value?.replace("\\", "\\\\")
            ?.replace("'", "\\'")
            ?.replace("\n", "\\n")
            ?.replace("\r", "\\r")

    /**
     * Consumes every touch on the WebView while the overlay message is visible, so the page
     * underneath cannot be used.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun showOverlay(overlay: String?) {
        dataBinding.popupLayout.visibility = View.VISIBLE
        dataBinding.overlayMessage.text = overlay
        webView.setOnTouchListener { _, _ -> true }
    }

    /**
     * Returns false from the touch listener so touches reach the WebView again.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun hideOverlay() {
        dataBinding.popupLayout.visibility = View.GONE
        webView.setOnTouchListener { _, _ -> false }
    }

    /**
     * Each extra header entry is split at its first colon only, so "Auth: a:b" gives key "Auth"
     * and value " a:b" with the leading space kept. Entries without a colon are dropped. For
     * duplicate keys, toMap keeps the last one.
     */
    private val header: Map<String, String>?
        get() = if (args.extraHeader != null) {
            val headerList = args.extraHeader?.mapNotNull {
                val headers: List<String> = it.split(":", limit = 2)
                if (headers.size == 2) Pair(headers[0], headers[1]) else null
            }
            headerList?.toMap()
        } else {
            null
        }

    /**
     * Both checks go through the isActiveAgent and isActiveStaff extensions on the cached user
     * state, which may be null.
     */
    private val isAgentUser: Boolean
        get() = appCache.appsUserOverall?.userState.isActiveAgent

    private val isStaffUser: Boolean
        get() = appCache.appsUserOverall?.userState.isActiveStaff

    /**
     * Subclasses can return false so that decorateUrl leaves URLs untouched apart from the
     * null-to-empty mapping.
     */
    open val isRequireAdobeQuery: Boolean
        get() = true

    /**
     * A null URL becomes an empty string. URLs ending in ".pdf" and URLs where the Adobe query is
     * not required are returned as they are. Otherwise the [user_logged_in_query] token becomes
     * isUserLoggedIn=true or false, depending on whether the auth token is non-empty. Then
     * [adobe_id_query] is replaced with the Adobe id query. If that token is absent,
     * Visitor.appendToURL adds the visitor parameters, but only when adobe_mc is not already
     * present.
     */
    private fun decorateUrl(url: String?): String = url?.let { originUrl ->
        if (originUrl.endsWith(".pdf")) {
            originUrl
        } else {
            if (!isRequireAdobeQuery) {
                Timber.d("No require Adobe Query >>> return url: %s", originUrl)
                originUrl
            } else {
                originUrl
                    .replace("[user_logged_in_query]", "isUserLoggedIn=${!TextUtils.isEmpty(authData.token)}")
                    .also { Timber.d("Before url:%s", it) }
                    .let { url ->
                        if (url.contains("[adobe_id_query]")) {
                            url.replace("[adobe_id_query]", AnalyticsManager.getAdobeIdQuery())
                        } else {
                            if (!hasAdobeQuery(url)) {
                                Visitor.appendToURL(url)
                            } else {
                                url
                            }
                        }
                    }.also { Timber.d("After url:%s", it) }
            }
        }
    } ?: ""

    /**
     * Exposes the bridge to page scripts as window.javascript_obj. It is skipped when the fragment
     * is detached, which leaves jsInterface null.
     */
    @SuppressLint("AddJavascriptInterface")
    private fun addJavaScriptBridge() {
        if (activity != null) {
            Timber.d("added js bridge")
            jsInterface = JavaScriptInterface(
                webView,
                this,
                mapper,
                configRepository,
                appCache,
                appData, trackerManager)
            webView.addJavascriptInterface(jsInterface!!, "javascript_obj")
        }
    }

    /**
     * The order matters here. The bridge must be registered before any loadUrl call so the first
     * page can see it. The overlay and the navigation clients are set up after the initial load is
     * started.
     */
    private fun setupWebView() {
        webView = dataBinding.webview

        // The bridge is added when there is no configured minimum version, or when the version
        // comparison throws. It is skipped only when CommonUtils.isVersionOlder returns true for
        // the literal against the configured minimum.
        if (configRepository.configuration != null
            && configRepository.configuration.content?.minJSBridgeEnableVersion != null) {
            try {
                if (!CommonUtils.isVersionOlder(
                        "9.4.7",
                        configRepository.configuration.content!!.minJSBridgeEnableVersion,
                        "."
                    )
                ) {
                    addJavaScriptBridge()
                } else {
                    Timber.d("without js bridge")
                }
            } catch (e: Exception) {
                addJavaScriptBridge()
            }
        } else {
            addJavaScriptBridge()
        }
        // Turns off the HTTP cache and uses a hardware layer before the rest of the settings are
        // applied.
        configureWebViewSettings()

        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        // A plain Chrome client is used for external loads. For in-app loads it is replaced below
        // by one that supports file choosing.
        webView.webChromeClient = WebChromeClient()
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            allowContentAccess = true
            @Suppress("DEPRECATION")
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        webView.settings.allowFileAccess = true
        webView.setInitialScale(100)
        webView.settings.useWideViewPort = true
        // Args are read only when the hosting activity's intent has extras. Otherwise the screen
        // counts as in-app and loads nothing here.
        if (requireActivity().intent.extras != null) {
            isExternal = args.isExternal

            if (!args.title.isNullOrEmpty()) {
                setTitle(args.title)
                showActionBar()
            } else {
                hideActionBar()
            }

            // The URL is first decorated and then given a user id by the redirect manager.
            // External URLs open in another app through ACTION_VIEW. After that, only this let
            // block ends, so the overlay code below still runs.
            args.url?.let { url ->
                resolvedUrl = url
                    .let(::decorateUrl)
                    .let(redirectManager::appendUserId)
                if (isExternal) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(resolvedUrl)))
                    requireActivity().finish()
                    return@let
                } else {
                    // For a PDF, this returns from setupWebView as a whole. The overlay and the
                    // custom clients are then never installed, because the activity is finishing.
                    if (CommonUtils.isPdfUrl(resolvedUrl)) {
                        openPdfViewer(resolvedUrl)
                        requireActivity().finish()
                        return
                    } else {
                        // Extra headers are sent with the first request only when the header map
                        // is non-null. Both branches record the loaded URL in currentLoadedUrl.
                        header?.let { currentLoadedUrl = resolvedUrl!!.apply { webView.loadUrl(this, it) } } ?: run { currentLoadedUrl = resolvedUrl!!.apply { webView.loadUrl(this) } }
                    }
                }
            }

            showNonMemberOverlay = args.isShowNonMemberOverlay

            args.overlayConditionText?.let { overlayConditionText = it }

            // The overlay starts hidden. It is shown only when a non-empty text is given, the
            // overlay flag is on and the resolved URL contains the condition text. A missing
            // condition text keeps it hidden.
            args.overlayText?.let { text ->
                hideOverlay()
                if (!TextUtils.isEmpty(text)) {
                    overlayText = text
                    if (showNonMemberOverlay) {
                        overlayConditionText?.let {
                            if (resolvedUrl!!.contains(it)) {
                                showOverlay(overlayText)
                            } else {
                                hideOverlay()
                            }
                        } ?: hideOverlay()
                    }
                }
            }
        } else {
            isExternal = false
        }
        if (!isExternal) {
            webView.webChromeClient = object : WebChromeClient() {
                // Returning true takes ownership of the callback, which onActivityResult later
                // answers using request code 1.
                override fun onShowFileChooser(
                    view: WebView?,
                    filePath: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams?,
                ): Boolean {
                    fileChooserCallback = filePath

                    Intent(Intent.ACTION_GET_CONTENT).apply {
                        addCategory(Intent.CATEGORY_OPENABLE)
                        mapAcceptTypes(fileChooserParams).filterNot { it.isNullOrEmpty() }.toTypedArray().let {
                            type = if (it.size == 1) it[0] else "*/*"
                            if (it.isNotEmpty()) {
                                putExtra(Intent.EXTRA_MIME_TYPES, it)
                            }
                        }
                    }.let {
                        startActivityForResult(Intent(Intent.ACTION_CHOOSER).apply {
                            putExtra(Intent.EXTRA_INTENT, it)
                        }, 1)
                    }

                    return true
                }
            }

            webView.webViewClient = object : WebViewClient() {
                // Records every history change, including in-page navigations that skip
                // shouldOverrideUrlLoading, so currentLoadedUrl follows what the user sees.
                override fun doUpdateVisitedHistory(
                    view: WebView?,
                    url: String?,
                    isReload: Boolean,
                ) {
                    super.doUpdateVisitedHistory(view, url, isReload)
                    currentLoadedUrl = url
                }

                // UI components are reattached for every page except ".pdf" URLs, matched
                // case-insensitively. The subclass hook runs next, and then the bridge functions
                // are injected again because each new page loses them.
                override fun onPageFinished(view: WebView, url: String) {
                    if (!url.lowercase(Locale.ENGLISH).endsWith(".pdf")) {
                        attachUiComponents()
                    }

                    onPageLoaded(view, url)

                    jsInterface?.injectJavaScriptFunction(webView)
                }

                // The load hook always runs first. UI components are detached only when the
                // progress overlay is enabled and the device is online.
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    onPageLoadStarted()
                    if (args.isEnableProgressOverlay && networkUtils.isConnected()) {
                        detachUiComponents()
                    }

                    // tel: and mailto: URLs go to an external handler, and PDFs go to the viewer.
                    // In these two cases super.onPageStarted is not called and the overlay is not
                    // changed.
                    if (url.startsWith("tel:")
                        || url.startsWith("mailto:")
                    ) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    } else if (CommonUtils.isPdfUrl(url)) {
                        openPdfViewer(url)
                    } else {
                        // The overlay is checked again on each page start, so moving to or away
                        // from a URL that contains the condition text shows or hides it.
                        if (showNonMemberOverlay) {
                            // show or hide the overlay by the loaded url
                            overlayConditionText?.let {
                                if (url.contains(it)) {
                                    showOverlay(overlayText)
                                } else {
                                    hideOverlay()
                                }
                            } ?: hideOverlay()
                        }
                        super.onPageStarted(view, url, favicon)
                    }
                }

                // Both error callbacks pass the WebView's current URL and the failing request URL
                // to the overridable onLoadError. The request URL may belong to a subresource, not
                // the main page.
                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest?,
                    error: WebResourceError?,
                ) {
                    super.onReceivedError(view, request, error)
                    onLoadError(webView.url, request?.url?.toString())
                }

                @RequiresApi(Build.VERSION_CODES.M)
                override fun onReceivedHttpError(
                    view: WebView,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?,
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    onLoadError(webView.url, request?.url?.toString())
                }

                // Lead gen result URLs are checked first and are consumed. tel:, mailto: and URLs
                // chosen by shouldOpenExternally open through ACTION_VIEW, and a missing handler
                // is only logged. PDFs open the viewer. Any other URL is resolved against
                // configuration and then decorated.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    leadGenManager.matchLeadGenResponse(url)?.let {
                        handleLeadGenResponse(it)
                        return true
                    }
                    return when {
                        url.startsWith("tel:") || url.startsWith("mailto:") || shouldOpenExternally(url) -> {
                            try { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) } catch (e: ActivityNotFoundException) { Timber.d(e) }
                            true
                        }
                        CommonUtils.isPdfUrl(url) -> {
                            openPdfViewer(url)
                            true
                        }
                        else -> url
                            .let { WebViewUtil.resolveUrl(configRepository, it) ?: "" }
                            .let { decorateUrl(it) }
                            .also { currentLoadedUrl = it }
                            .let {
                                // When resolution gives an empty string or the same URL, the
                                // default behaviour lets the WebView load the original. A changed
                                // URL, for example one that gained Adobe parameters, is loaded
                                // instead and the original navigation is cancelled.
                                if (it.isEmpty() || it == url) {
                                    super.shouldOverrideUrlLoading(view, it)
                                } else {
                                    view.loadUrl(it)
                                    true
                                }
                            }
                    }
                }
            }
        }
    }

    /**
     * Hook for subclasses. The base implementation ignores load errors.
     */
    open fun onLoadError(requestUrl: String?, errorUrl: String?) {}

    /**
     * Any exception from parsing or reading the query names, such as for opaque URIs like mailto:,
     * is logged and treated as no Adobe query.
     */
    private fun hasAdobeQuery(url: String): Boolean {
        try {
            if (Uri.parse(url).queryParameterNames.contains("adobe_mc")) {
                Timber.d("url already contain adobe query string.")
                return true
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
        return false
    }

    /**
     * External opening applies only when extra headers or a reward page URL were passed. In that
     * case every valid URL whose host does not contain the account portal string leaves the
     * WebView.
     */
    private fun shouldOpenExternally(url: String): Boolean {
        if (header == null && args.rewardWebPageUrl == null) {
            return false
        }
        return URLUtil.isValidUrl(url)
            && !(URL(url).host?.contains("account-portal.example") ?: false)
    }

    /**
     * Hooks for subclasses, called from the WebView client on page finish and page start.
     */
    open fun onPageLoaded(view: WebView, url: String) {}

    open fun onPageLoadStarted() {}

    /**
     * Needs the availability endpoint in the configuration. On a successful non-empty body, the
     * raw body text is inserted unquoted as the third callback argument, so the page receives it
     * as a JavaScript expression. An empty body, an HTTP failure, a request error or a missing
     * endpoint all call notifyAgentUnavailable, on the WebView's thread through post.
     */
    fun handleSalesForceAgentAvailability(jsBridgeData: JSBridgeData) {
        configRepository.configuration.content
            ?.salesForceAgentAvailabilityAPI?.let {
                compositeDisposable.addDisposable(moveServiceManager.checkSalesForceAgentAvailability(
                    it,
                    jsBridgeData.header,
                    jsBridgeData.query)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        val result = response.body()?.string()
                        if (response.isSuccessful && result != null && result.isNotEmpty()) {
                            webView.post {
                                webView.evaluateJavascript(
                                    String.format(
                                        "javascript:%s('%s', %b, %s)",
                                        jsBridgeData.callbackFunctionName,
                                        "getSalesforceAgentAvailability",
                                        true,
                                        result), null)
                            }
                        } else {
                            webView.post { notifyAgentUnavailable(this, jsBridgeData) }
                        }
                    }, {
                        Timber.e(it, "salesForceAgentAvailability error")
                        webView.post { notifyAgentUnavailable(this, jsBridgeData) }
                    }))
            }
                ?: run {
                    Timber.w("No SalesForce Agent Availability endPoint value in Configuration >>> skip to process it.")
                    webView.post { notifyAgentUnavailable(this, jsBridgeData) }
                }
    }

    /**
     * Both methods do nothing when the analytics payload or its name is null. They differ only in
     * which AnalyticsManager tracking call receives the name and params.
     */
    fun trackAnalyticsEvent(jSBridgeAnalytics: JSBridgeAnalytics?) {
        jSBridgeAnalytics?.name?.let {
            analyticsManager.trackNamedEventWithData(it, jSBridgeAnalytics.params) }
    }

    fun trackAnalyticsEventCustom(jSBridgeAnalytics: JSBridgeAnalytics?) {
        jSBridgeAnalytics?.name?.let {
            analyticsManager.trackNamedEventNoAction(it, jSBridgeAnalytics.params)
        }
    }

    /**
     * Setup waits for the activity, because setupWebView reads the activity intent and may finish
     * the activity.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupWebView()
    }

    /**
     * Only request code 1 with RESULT_OK and a data URI gives a one-element array. Any other
     * outcome, including cancel, passes null. The callback is then cleared, because the WebView
     * expects exactly one answer per chooser request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uris = if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null && data.dataString != null) {
            arrayOf(Uri.parse(data.dataString))
        } else {
            null
        }
        fileChooserCallback?.onReceiveValue(uris)

        fileChooserCallback = null
    }

    /**
     * Does nothing when the fragment is detached or the page gave no callback name. A blank
     * page-supplied email is replaced by the view model's email. Staff status takes precedence
     * over agent status when the account type is chosen, and the enum value's first letter is
     * capitalised. Neither status sends null.
     */
    fun submitContactUsForm(jsBridgeData: JSBridgeData) {
        lifecycleScope.launch {
            if (activity != null) {
                jsBridgeData.callbackFunctionName?.let { callbackFn ->
                    Timber.d("jsBridgeData:$jsBridgeData")
                    val contactUsBody = ContactUsBody(
                        if (!jsBridgeData.email.isNullOrBlank()) jsBridgeData.email else viewModel.getEmail(),
                        jsBridgeData.subject,
                        jsBridgeData.details,
                        jsBridgeData.screenshot,
                        jsBridgeData.country,
                        jsBridgeData.language,
                        jsBridgeData.phoneNumber,
                        jsBridgeData.name,
                        "9.4.7",
                        DeviceUtils.getDeviceInfo(activity, DeviceUtils.Device.DEVICE_HARDWARE_MODEL),
                        Build.VERSION.RELEASE,
                        appCache.getNewUserModel()?.id ?: "",
                        when {
                            isStaffUser -> MoveAccountType.MOVE_STAFF.value.replaceFirstChar { it.uppercase() }
                            isAgentUser -> MoveAccountType.MOVE_AGENT.value.replaceFirstChar { it.uppercase() }
                            else -> null
                        }
                    )

                    compositeDisposable.addDisposable(moveServiceManager.sendContactUsForm(contactUsBody)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ resource ->
                            if (resource.status == Status.SUCCESS) {
                                // The reference number is escaped before it goes into the
                                // single-quoted callback argument. A missing number becomes an
                                // empty string, so the page always receives a valid string
                                // literal.
                                val data = (resource.data as ContactUsResponse).data
                                Timber.d("email sent:%s", data?.referenceNo)
                                webView.post {
                                    webView.evaluateJavascript(
                                        String.format(
                                            "javascript:%s('%s', %b, '%s')",
                                            callbackFn,
                                            "submitContactUsForm",
                                            true,
                                            escapeJsString(data?.referenceNo ?: "")),
                                        null)
                                }
                            } else {
                                // Both failure paths report false with an empty string, so the
                                // page cannot tell a non-success status from a thrown error.
                                Timber.d("email sent fail")
                                webView.post {
                                    webView.evaluateJavascript(
                                        String.format(
                                            "javascript:%s('%s', %b, '%s')",
                                            callbackFn,
                                            "submitContactUsForm",
                                            false,
                                            ""),
                                        null)
                                }
                            }
                        }, { e ->
                            Timber.d(e)
                            Timber.d("email sent fail")
                            webView.post {
                                webView.evaluateJavascript(
                                    String.format(
                                        "javascript:%s('%s', %b, '%s')",
                                        callbackFn,
                                        "submitContactUsForm",
                                        false,
                                        ""),
                                    null)
                            }
                        }))
                }
            }
        }
    }

    /**
     * Also needs an attached fragment and a callback name. The user id, language and country come
     * from the app cache and app data, not from the page. Missing category, question and summary
     * are sent as empty strings.
     */
    fun submitFeedbackForm(jsBridgeData: JSBridgeData) {
        lifecycleScope.launch {
            if (activity != null) {
                jsBridgeData.callbackFunctionName?.let { callbackFn ->
                    Timber.d("jsBridgeData:$jsBridgeData")
                    val user = appCache.getNewUserModel()
                    val userId = user?.id ?: ""
                    val feedbackBody = FAQFeedbackBody(
                        userId,
                        appData.getLanguage(),
                        appData.getCountry(),
                        jsBridgeData.category ?: "",
                        jsBridgeData.question ?: "",
                        jsBridgeData.feedbackSummary ?: "",
                        jsBridgeData.feedbackDetails,
                        when {
                            // Check if the user is verified.
                            isCasVerifiedMember == true -> "PH"
                            // The order of checks matters: a verified CAS member gets "PH" even
                            // without a user id. With no id the field is empty, and any other user
                            // gets "NPH".
                            userId.isEmpty() ->
                                // Send no value if id is empty.
                                ""
                            else ->
                                // Send NPH for unverified user with id.
                                "NPH"
                        },
                    )

                    compositeDisposable.addDisposable(moveServiceManager.submitFaqFeedback(feedbackBody)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ resource ->
                            if (resource.status == Status.SUCCESS) {
                                Timber.d("faq feedback submitted:%s", (resource.data as FAQFeedbackResponse?)?.data?.status)
                                webView.post {
                                    webView.evaluateJavascript(
                                        String.format(
                                            "javascript:%s('%s', %b, '%s')",
                                            callbackFn,
                                            "submitCustomerFeedback",
                                            true,
                                            ""),
                                        null)
                                }
                            } else {
                                // Unlike the contact form, feedback failures pass the escaped
                                // error message to the page's callback, or an empty string when
                                // there is none.
                                Timber.d("faq feedback submitted fail")
                                webView.post {
                                    webView.evaluateJavascript(
                                        String.format(
                                            "javascript:%s('%s', %b, '%s')",
                                            callbackFn,
                                            "submitCustomerFeedback",
                                            false,
                                            escapeJsString(resource?.error?.message ?: "")),
                                        null)
                                }
                            }
                        }, { e ->
                            Timber.d(e)
                            Timber.d("faq feedback submitted fail")
                            webView.post {
                                webView.evaluateJavascript(
                                    String.format(
                                        "javascript:%s('%s', %b, '%s')",
                                        callbackFn,
                                        "submitCustomerFeedback",
                                        false,
                                        escapeJsString(e?.message ?: "")),
                                    null)
                            }
                        }))
                }
            }
        }
    }

    /**
     * Asks for hardware acceleration on the host window before the WebView is created, and shows
     * the action bar by default. setupWebView may hide it later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showActionBar()
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching to the container, as fragments need, because the fragment
        // manager adds the root view itself.
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_web_view,
            container,
            false)
        return dataBinding.root
    }

    /**
     * Each accept type has its dots, slashes and asterisks stripped before an extension lookup.
     * For example ".pdf" becomes "pdf" and maps to application/pdf. When no mapping is found, the
     * original entry is kept. A null params object or an empty accept list gives an empty array.
     */
    private fun mapAcceptTypes(fileChooserParams: WebChromeClient.FileChooserParams?): Array<String?> {
        val mimeTypesList: MutableList<String?> = ArrayList()
        if (fileChooserParams != null) {
            if (fileChooserParams.acceptTypes != null && fileChooserParams.acceptTypes.isNotEmpty()) {
                fileChooserParams.acceptTypes.forEach {
                    val fileType = MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(it?.replace("[./*]".toRegex(), ""))
                    mimeTypesList.add(
                        if (fileType.isNullOrEmpty()) {
                            it
                        } else {
                            fileType
                        }
                    )
                }
            }
        }
        return mimeTypesList.toTypedArray()
    }

    /**
     * Subscriptions are disposed first so that no late callback posts scripts to a destroyed
     * WebView. Then loading stops, the cache and history are cleared, the bridge is removed when
     * it was added, and the WebView is destroyed last.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()

        webView.apply {
            stopLoading()
            destroyDrawingCache()
            clearCache(true)
            clearHistory()
            removeAllViews()
            if (jsInterface != null) {
                removeJavascriptInterface("javascript_obj")
            }
            destroy()
        }

        super.onDestroy()
    }

    private fun configureWebViewSettings() {
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    /**
     * Does nothing without both a callback name and a filename. On success the generated data is
     * converted to a string and escaped into the callback. Both failure paths report false with an
     * empty string.
     */
    fun getSignedUploadUrl(jsBridgeData: JSBridgeData) {
        jsBridgeData.callbackFunctionName?.let { callbackFn ->
            jsBridgeData.filename?.let {
                compositeDisposable.addDisposable(moveServiceManager.generateUploadUrl(it)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ resource ->
                        if (resource.status == Status.SUCCESS) {
                            Timber.d("getSignedUploadUrl success:%s", resource.data)
                            webView.post {
                                webView.evaluateJavascript(
                                    String.format(
                                        "javascript:%s('%s', %b, '%s')",
                                        callbackFn,
                                        "getSignedUploadUrl",
                                        true,
                                        escapeJsString(resource.data?.toString())),
                                    null)
                            }
                        } else {
                            Timber.d("getSignedUploadUrl fail")
                            webView.post {
                                webView.evaluateJavascript(
                                    String.format(
                                        "javascript:%s('%s', %b, '%s')",
                                        callbackFn,
                                        "getSignedUploadUrl",
                                        false,
                                        ""),
                                    null)
                            }
                        }
                    }, { e ->
                        Timber.d(e)
                        Timber.d("getSignedUploadUrl fail")
                        webView.post {
                            webView.evaluateJavascript(
                                String.format(
                                    "javascript:%s('%s', %b, '%s')",
                                    callbackFn,
                                    "getSignedUploadUrl",
                                    false,
                                    ""),
                                null)
                        }
                    }))
            }
        }
    }

    /**
     * Web history is used first. When there is none and the current URL parses as an FAQ page, the
     * bridge notifies the page and the press is consumed. Otherwise false lets the host handle
     * back. A null currentLoadedUrl is checked as an empty string.
     */
    override fun onBackPressed(): Boolean {
        if (webView.canGoBack()) {
            webView.goBack()
            return true
        }

        val isFaqPage = viewModel.parseIsFaqPage(currentLoadedUrl.orEmpty())

        if (!webView.canGoBack() && isFaqPage == true) {
            jsInterface?.onFAQBackPressedFromMobile()
            return true
        }

        return false
    }

    companion object
}
