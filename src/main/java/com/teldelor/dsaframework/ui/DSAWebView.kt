/*
 * Hosts the web app in an Android WebView and keeps its session tokens in step with the native
 * token cache. createWebView inflates the container, wires the error panel, the WebViewClient and
 * the JavaScript bridge, then loads the first URL. The client's page callbacks write tokens into
 * web storage and, through the shared errorShown and pageFinished flags, choose between showing
 * the page and showing the error panel. Links with the dsawebapp scheme are handled natively: they
 * open new web app or in-app browser screens, forward external links, or start a document download
 * that ends in a share sheet. JSInterface turns string messages from page script into loading,
 * navigation and session events.
 */
package com.teldelor.dsaframework.ui

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider

import com.teldelor.dsaframework.DSAFramework
import com.teldelor.dsaframework.DSAWebApp
import com.teldelor.dsaframework.R
import com.teldelor.dsaframework.helper.CommonHelper
import com.teldelor.dsaframework.helper.DSAUrlHelper
import com.teldelor.dsaframework.helper.KeystoreHelper
import com.teldelor.dsaframework.ui.view.DSAInAppBrowserActivity
import com.teldelor.dsaframework.ui.view.DSAWebViewActivity
import com.teldelor.dsaframework.utils.common.DSAWebViewManager
import com.teldelor.dsaframework.utils.enum_.DSAWebHost
import com.teldelor.dsaframework.utils.environment.DSAEnvManager
import com.teldelor.dsaframework.utils.interface_.DSAWebCore

import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.util.concurrent.Executors

import timber.log.Timber

/**
 * The context is used for inflating views, starting activities, system services and broadcast
 * receivers. createWebView must run before any method that touches webView, because that property
 * is lateinit and throws until it is assigned.
 */
class DSAWebView(private val context: Context): DSAWebCore {
    private val basePath: String = "/dsa/"
    /**
     * Assigned only in createWebView; reload, syncSessionStorage, startIdleService,
     * stopIdleService and onDestroy all dereference it.
     */
    private lateinit var webView: WebView
    private lateinit var errorMessageUIComponent: View
    /**
     * Set by either error callback for any failed request, read when a page finishes, and cleared
     * again once updateErrorMessageVisibility has reported the error.
     */
    private var errorShown = false
    private var reloading = false
    /**
     * False from onPageStarted until onPageFinished. It gates the generic-error posts, so HTTP
     * errors that arrive after the page has finished do not raise them.
     */
    private var pageFinished = false
    var documentPocCase: Int = 0;
    private val keystoreHelper = KeystoreHelper(context)
    private val envManager = DSAEnvManager
    private val webViewManager: DSAWebViewManager = DSAWebViewManager.getInstance()
    /**
     * Set only in createWebView. updateErrorMessageVisibility compares it with the home URL to
     * pick the error path.
     */
    private var lastUrl = ""
    private val delayShort = 3000L
    private val delayLong = 5000L
    private val delayTick = 1000L
    private val timeoutMillis: Int = 30_000
    private val retryEnabled: Boolean = true
    private val urlHelper = DSAUrlHelper(context)

    private fun getWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                CommonHelper.log("DSAWebview","Webview_onPageFinished")
                // syncSessionStorage runs both at start and at finish, so a token that changed
                // during loading is still written. It only emits script for values that differ
                // from what is stored.
                syncSessionStorage()
                // Passes reload=false. If errorShown is set, this routes to the error panel
                // instead of showing the page.
                updateWebViewVisibility(true, false)
                // This is set only after the visibility update, so updateErrorMessageVisibility
                // still sees false during that call and can show the panel for a non-home page.
                pageFinished = true
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                CommonHelper.log("DSAWebview","Webview_onPageStarted")
                // Reset so that HTTP errors during this load can again post generic errors.
                pageFinished = false
                syncSessionStorage()
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                error?.let { CommonHelper.log("DSAWebview","onReceivedError: " + it.errorCode.toString())}
                // Any resource failure marks the error, whether or not it is the main document.
                errorShown = true
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                errorResponse?.let {
                    CommonHelper.log("DSAWebview","onReceivedHttpError: " + errorResponse)
                    CommonHelper.log("DSAWebview","onReceivedHttpError (reasonPhrase): " + errorResponse.reasonPhrase)
                    CommonHelper.log("DSAWebview","onReceivedHttpError (responseHeaders): " + errorResponse.responseHeaders)
                    CommonHelper.log("DSAWebview","onReceivedHttpError (data): " + errorResponse.data)
                    CommonHelper.log("DSAWebview","onReceivedHttpError (mimeType): " + errorResponse.mimeType)
                    val statusCode = errorResponse.statusCode.toString()
                    CommonHelper.log("DSAWebview","onReceivedHttpError: " + statusCode)

                    // The status is compared as text, and only 400, 403 or 500 before the page
                    // finishes post a generic error. A 404, for example, is only logged and sets
                    // errorShown.
                    if (!pageFinished && (statusCode == "400" || statusCode == "403" || statusCode == "500")) {
                        CommonHelper.postGenericError(statusCode, false)
                    }
                }
                // Set even when errorResponse is null.
                errorShown = true
                super.onReceivedHttpError(view, request, errorResponse)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val uri = request!!.url
                val scheme: String? = uri.scheme
                CommonHelper.log("DSAWebview_getWebviewClient", "URL: $uri && Scheme: $scheme ")

                val strUrl=uri.toString()
                // Any URL containing "/#/login" posts an invalid-session event. Evaluation then
                // continues, so the navigation itself still proceeds unless a scheme below
                // matches.
                if (strUrl.contains("/#/login")) {
                    CommonHelper.postInvalidSessionEvent()
                }
                // String?.equals is null-safe in Kotlin, so a URL without a scheme is false for
                // every check here and falls through to the default handling.
                if (scheme.equals("mailto") ||
                    scheme.equals("tel")) {
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(strUrl))
                    // If no app can handle the intent, the exception is only logged. True is still
                    // returned, so the WebView never loads the mailto or tel URL.
                    try { view!!.context.startActivity(i) } catch (e: ActivityNotFoundException) { Timber.d(e) }
                    return true
                }
                // The URI authority selects the native action. Every dsawebapp URL returns true,
                // including unknown hosts, so the WebView never navigates to one.
                if (scheme.equals("dsawebapp")) {
                    val host = uri.authority
                    val path = uri.path
                    CommonHelper.log("DSAWebview_getWebviewClient", "host: $host && path: $path")
                    if (host != null) when(host) {
                        "downloadDocuments" -> {
                            // All three query parameters arrive Base64-encoded and are decoded
                            // with the platform default charset.
                            val decodedUrl = String(Base64.decode(uri.getQueryParameter("url"), Base64.DEFAULT))
                            val decodedAccessToken = String(Base64.decode(uri.getQueryParameter("accessToken"), Base64.DEFAULT))
                            val decodedApiKey = String(Base64.decode(uri.getQueryParameter("apiKey"), Base64.DEFAULT))

                            CommonHelper.log("DSAWebview_getWebviewClient", "Document download with native share panel on temp file: $decodedUrl")
                            CommonHelper.log("DSAWebview_getWebviewClient", "Token: [redacted]")
                            // Each download gets its own single-thread executor, which keeps the
                            // network call off the main thread. shutdown() accepts no new work but
                            // lets the queued task run to completion.
                            val executor = Executors.newSingleThreadExecutor()
                            executor.execute{
                                downloadDocument(decodedUrl, decodedAccessToken, decodedApiKey)
                            }
                            executor.shutdown()
                        }
                        "profile" -> {
                            CommonHelper.log("DSAWebview_getWebviewClient", "Profile Deeplink")
                            openWebApp(urlHelper.getProfileUrl(), DSAWebHost.PROFILE)
                        }
                        "claimsStatus" -> {
                            CommonHelper.log("Webview_getWebViewClient", "Claim Status Deeplink")
                            openWebApp(urlHelper.getClaimStatusUrl(), DSAWebHost.CLAIM_STATUS)
                        }
                        "policyAddresses" -> {
                            CommonHelper.log("DSAWebview_getWebviewClient", "Policy Address Deeplink")
                            openWebApp(urlHelper.getPolicyAddressUrl(), DSAWebHost.POLICY_ADDRESS)
                        }
                        "policyChangeHistory" -> {
                            CommonHelper.log("DSAWebview_getWebviewClient", "Policy Change History Deeplink")
                            openWebApp(urlHelper.getPolicyChangeHistoryUrl(), DSAWebHost.POLICY_CHANGE_HISTORY)
                        }
                        "portfolioPolicies" -> {
                            // Example: path "/P123" splits into ["", "P123"], so index 1 is the
                            // first path segment. "/P123/x" also yields "P123".
                            val policyStr = path!!.split("/")
                            CommonHelper.log("DSAWebview_getWebviewClient", "Policy Deeplink: " + policyStr[1])
                            openWebApp(urlHelper.buildPortfolioUrl(policyStr[1]), DSAWebHost.PORTFOLIO)
                        }
                        "policyDocuments" -> {
                            CommonHelper.log("DSAWebview_getWebviewClient", "Policy Documents Deeplink")
                            openWebApp(urlHelper.getPolicyDocumentsUrl(), DSAWebHost.POLICY_DOCUMENTS)
                        }
                        "viewPolicyDocuments" -> {
                            val policyStr = path!!.split("/")
                            CommonHelper.log("DSAWebview_getWebviewClient", "Policy Documents Deeplink")
                            openWebApp(urlHelper.buildPolicyDocumentsUrl(policyStr[1]), DSAWebHost.POLICY_DOCUMENTS)
                        }
                        "premiumHistory" -> {
                            CommonHelper.log("Webview_getWebViewClient", "Premium History Deeplink")
                            openWebApp(urlHelper.getPremiumHistoryUrl(), DSAWebHost.PREMIUM_HISTORY)
                        }
                        "openWebApp" -> {
                            val encodedUrl = uri.getQueryParameter("url")
                            encodedUrl?.let {
                                CommonHelper.log("DSAWebview_getWebviewClient", "WebApp Deeplink: " + decodeBase64(encodedUrl))
                                // The parameter is decoded once for the log and once more for the
                                // navigation; both calls give the same string.
                                openWebApp(decodeBase64(encodedUrl), DSAWebHost.OTHERS)
                            }
                        }
                        "openInApp" -> {
                            val encodedUrl = uri.getQueryParameter("url")
                            encodedUrl?.let {
                                CommonHelper.log("DSAWebview_getWebviewClient", "Inapp broswer Deeplink: " + decodeBase64(encodedUrl))
                                openInAppBrowser(decodeBase64(encodedUrl))
                            }
                        }
                        "externalLink" -> {
                            val encodedUrl = uri.getQueryParameter("url")
                            encodedUrl?.let {
                                CommonHelper.log("DSAWebview_getWebviewClient", "External link Deeplink: " + decodeBase64(encodedUrl))
                                val decodedUrl = decodeBase64(encodedUrl)
                                // Only http and https targets are forwarded; any other decoded
                                // scheme is dropped without notice.
                                if (decodedUrl.startsWith("http://") || decodedUrl.startsWith("https://")) {
                                    CommonHelper.postExternalLink(context, decodedUrl)
                                }
                            }
                        }
                        else -> {

                        }
                    }
                    return true
                } else {
                    // Any other scheme gets the default WebViewClient handling, which lets the
                    // WebView load the URL.
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
        }
    }

    /**
     * The leading "javascript:" parses as a statement label in JavaScript, so the rest of the
     * script runs unchanged. No result callback is requested.
     */
    private fun evaluateScript(webview: WebView, js: String) {
        webview.evaluateJavascript("javascript: $js", null)
    }

    private fun isTestRunner(): Boolean {
        // The comparison with "robolectric" ignores case.
        return Build.FINGERPRINT.equals("robolectric", true)
    }

    /**
     * The home page reports the error with the flag set to true and keeps the panel hidden. Any
     * other page shows the panel, but only while pageFinished is false. Both paths clear
     * errorShown and close the loading indicator. When a non-home page has already finished,
     * nothing happens and errorShown stays set.
     */
    private fun updateErrorMessageVisibility(show: Boolean) {
        CommonHelper.log("DSAWebview","displayErrorMessageUiComponent: " + show)
        if(show) {
            if (lastUrl == urlHelper.getHomeUrl()) {
                CommonHelper.log("DSAWebview","displayErrorMessageUiComponent[Home]")
                CommonHelper.postGenericError("webviewError", true)
                Timber.d("after post generic error ")
                errorShown = false
                errorMessageUIComponent.visibility = View.GONE
                CommonHelper.postCloseLoadingEvent()
            } else if (!pageFinished) {
                CommonHelper.log("DSAWebview","displayErrorMessageUiComponent[Not Home]")
                CommonHelper.postGenericError("webviewError", false)
                errorShown = false
                errorMessageUIComponent.visibility = View.VISIBLE
                CommonHelper.postCloseLoadingEvent()
            }
            return
        }
        // Always true when reached, because the show branch returns.
        if(!show) {
            errorMessageUIComponent.visibility = View.GONE
            return
        }
    }

    /**
     * Showing checks errorShown first. Hiding only sets the WebView to GONE.
     */
    private fun updateWebViewVisibility(show: Boolean, reload: Boolean) {
        CommonHelper.log("DSAWebview","displayWebviewUiComponent: " + show)
        if(show) {
            // An error takes precedence: the WebView's visibility is left as it is and the error
            // path runs instead.
            if (errorShown) {
                CommonHelper.log("DSAWebview","displayWebviewUiComponent: show error")
                updateErrorMessageVisibility(true)
                return
            } else {
                CommonHelper.log("DSAWebview","displayWebviewUiComponent: true")
                // With reload, tokens are synced before the page reloads, so the reloaded document
                // can read them.
                if (reload) {
                    CommonHelper.log("DSAWebview","displayWebviewUiComponent: 【lastUrl】 $lastUrl")
                    syncSessionStorage()
                    reload()
                }
                updateErrorMessageVisibility(false)
                webView.visibility = View.VISIBLE
                CommonHelper.postCloseLoadingEvent()
                return
            }
        }
        if(!show) {
            webView.visibility = View.GONE
            return
        }
    }

    /**
     * Takes the first ";"-separated part containing "filename=" (case-insensitive) and strips
     * quotes and any directory prefix. Example: `attachment; filename="a/b/report.pdf"` gives the
     * part ` filename="a/b/report.pdf"`, then `"a/b/report.pdf"` after "=", then a/b/report.pdf
     * without quotes, and finally report.pdf. An empty name, "." or ".." yields null, as does a
     * header with no filename part.
     */
    private fun parseContentDisposition(content: String): String? {

        val parts = content.split(";")
        for (part in parts) {
            if (part.contains("filename=", true)) {
                val name = part.substringAfter("=").replace("\"", "")
                    .substringAfterLast('/')
                    .substringAfterLast('\\')
                // These names would otherwise resolve to the download directory itself or to its
                // parent.
                if (name.isEmpty() || name == "." || name == "..") {
                    return null
                }
                return name
            }
        }
        return null
    }

    /**
     * Texts come from DSAFramework.errorDialogConfig. An empty sorry title or title hides that
     * view; the message and both button labels are always set.
     */
    private fun initViews(webViewContainer: ViewGroup) {
        CommonHelper.log("DSAWebview","create webview container")
        errorMessageUIComponent = webViewContainer.findViewById(R.id.d)
        val sorryTitle = errorMessageUIComponent.findViewById<TextView>(R.id.f)
        val title = errorMessageUIComponent.findViewById<TextView>(R.id.g)
        val message = errorMessageUIComponent.findViewById<TextView>(R.id.e)
        val tryAgain = errorMessageUIComponent.findViewById<Button>(R.id.i)
        val backToHome = errorMessageUIComponent.findViewById<Button>(R.id.c)

        val dialogConfig = DSAFramework.errorDialogConfig

        if (dialogConfig.sorryTitle.isNotEmpty()) {
            sorryTitle.apply {
                text = dialogConfig.sorryTitle
                visibility = View.VISIBLE
            }
        } else {
            sorryTitle.apply {
                visibility = View.GONE
            }
        }

        if (dialogConfig.title.isNotEmpty()) {
            title.apply {
                text = dialogConfig.title
                visibility = View.VISIBLE
            }
        } else {
            title.apply {
                visibility = View.GONE
            }
        }
        message.text = dialogConfig.message
        tryAgain.text = dialogConfig.tryAgain
        backToHome.text = dialogConfig.backToHome

        // The panel is hidden and the loading indicator shown straight away. The indicator is
        // closed later by updateWebViewVisibility or updateErrorMessageVisibility when the reload
        // finishes.
        tryAgain.setOnClickListener {
            CommonHelper.log("DSAWebview","initErrorMessageUiComponent: Try Again Button")
            webView.reload()
            updateErrorMessageVisibility(false)
            CommonHelper.postShowLoadingEvent(context)
        }

        // The back event is always posted. Closing the screen and the WebView happens only when
        // the WebView's context is an Activity.
        backToHome.setOnClickListener {
            CommonHelper.log("DSAWebview","initErrorMessageUiComponent: Back to Home Button")
            CommonHelper.postBackToHomeEvent()
            val ctx = webView.context
            if (ctx is Activity) {
                CommonHelper.log("DSAWebview","initErrorMessageUiComponent: go to back & close Webview")
                ctx.onBackPressed()
                webViewManager.closeWebView()
            }
        }
    }

    /**
     * Uses the file name's extension, and the comparison is case-sensitive.
     */
    private fun isZipOrPdf(fileName: String): Boolean {
        val extension = MimeTypeMap.getFileExtensionFromUrl(fileName)
        return extension == "zip" || extension == "pdf"
    }

    /**
     * Runs on the executor thread. The URLConnection is used only to read Content-Disposition:
     * getHeaderField performs the request with the auth headers, and the connection is then
     * closed. DownloadManager performs the actual transfer with the same headers. Any exception is
     * logged and swallowed, so the page receives no error.
     */
    private fun downloadDocument(url: String, accessToken: String, apiKey: String) {
        // Captured by the receiver below and holds 0 until enqueue returns the real ID.
        var downloadReference: Long = 0
        try {
            val conn: URLConnection = URL(url).openConnection()
            conn.setRequestProperty("Authorization", "Bearer $accessToken")
            conn.setRequestProperty("x-api-key", "$apiKey")
            val contentDisposition: String? = conn.getHeaderField("Content-Disposition")
            (conn as? HttpURLConnection)?.disconnect()
            val downloadManager: DownloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // The name guessed from the URL and header is kept only for zip or pdf; otherwise the
            // name is parsed from the header directly.
            var fileName = URLUtil.guessFileName(url, contentDisposition, null)
            if (!isZipOrPdf(fileName)) {
                fileName = parseContentDisposition(contentDisposition!!)
            }
            CommonHelper.log("DSAWebview_getWebviewClient", "fileName: $fileName")
            val request: DownloadManager.Request = DownloadManager.Request(Uri.parse(url))
                .addRequestHeader("Authorization", "Bearer $accessToken")
                .addRequestHeader("x-api-key", "$apiKey")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setMimeType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fileName)))
                .setDestinationInExternalFilesDir(context, null, fileName)
            // On a matching completion the receiver unregisters itself and shares the file under
            // the same name it was saved as.
            var onComplete: BroadcastReceiver? = null
            onComplete = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    // -1 is the default when the broadcast carries no ID, so it never matches an
                    // enqueued download.
                    val downloadID: Long? = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                    if (downloadID != null && downloadID == downloadReference) {
                        this@DSAWebView.context.unregisterReceiver(this)
                        shareFile(fileName!!)
                    }
                }
            }
            // Registered before enqueue, so a completion broadcast cannot arrive before anything
            // is listening.
            attachDownloadReceiver(onComplete)
            downloadReference = downloadManager.enqueue(request)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * An empty URL reloads the current page; otherwise the given URL is loaded. webView.run only
     * scopes the block, which executes synchronously on the calling thread, so the reloading flag
     * is set and cleared around the call.
     */
    override fun reload(url: String) {
        CommonHelper.log("Webview_DSAWebViewManager","reloadWebview: " + url)
        if (!reloading) {
            reloading = true
            webView.run {
                CommonHelper.log("Webview_DSAWebViewManager","reloadWebview-insdie-mainLooper")
                if (url.isNotEmpty()) {
                    webView.loadUrl(url)
                } else {
                    webView.reload()
                }
            }
            reloading = false
        }
    }

    /**
     * On Android 13 and later an export flag is required when registering. In both branches only
     * senders holding READ_EXTERNAL_STORAGE can deliver the broadcast.
     */
    private fun attachDownloadReceiver(receiver: BroadcastReceiver) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Manifest.permission.READ_EXTERNAL_STORAGE, null, Context.RECEIVER_EXPORTED)
        } else {
            @Suppress("UnspecifiedRegisterReceiverFlag")
            context.registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Manifest.permission.READ_EXTERNAL_STORAGE, null)
        }
    }

    fun onResume() {
        CommonHelper.log("Webview","onResume")
    }

    fun openInAppBrowser(url: String) {
        CommonHelper.log("Webview_openInApp","Webview_openInApp: [url] $url")
        val intent = Intent(context, DSAInAppBrowserActivity::class.java)
        intent.putExtra("url", url)
        this.context.startActivity(intent)
    }

    /**
     * isMultipleClicks drops rapid repeated calls. The enum host goes into the intent as a
     * Serializable extra next to the URL.
     */
    fun openWebApp(url: String, host: DSAWebHost) {
        CommonHelper.log("Webview_openWebApp","Webview_openWebApp: [url] $url    [host] $host")
        if (CommonHelper.isMultipleClicks()) {
            return
        }
        val intent = Intent(context, DSAWebViewActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("host", host)
        this.context.startActivity(intent)
    }

    /**
     * The file is resolved in the app's external files directory, the same place
     * setDestinationInExternalFilesDir wrote it. The FileProvider authority must match a provider
     * declared for packageName + ".camera_file_provider". NEW_TASK is needed because the context
     * may not be an Activity.
     */
    fun shareFile(fileName: String) {
        val file = File(context.getExternalFilesDir(null), fileName)
        System.out.println("file !!! "+file)
        val fileUri =
            FileProvider.getUriForFile(context, context.packageName + ".camera_file_provider", file)
        val intent = Intent(Intent.ACTION_SEND)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_STREAM, fileUri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        this.context.startActivity(Intent.createChooser(intent,"Share File"))
    }

    /**
     * Only logs, but like stopIdleService it still requires webView to be initialized.
     */
    fun startIdleService() {
        webView.run {
            CommonHelper.log("Webview","DSAWebViewManager: startIdleService")
        }
    }

    fun stopIdleService() {
        webView.run {
            CommonHelper.log("Webview","DSAWebViewManager: stopIdleService")
        }
    }

    /**
     * For each of the three tokens, script is emitted only if the cached value is non-empty and
     * differs from the value CommonHelper reads back from the page. Each emitted token is written
     * to both sessionStorage and localStorage. Example: if the cached access token is "abc" and
     * the stored one is "abc", it is skipped; a refresh token "x" against an empty stored value
     * adds two setItem calls. EXPIRES_IN is sent as the number's text, so 3600 becomes "3600".
     */
    fun syncSessionStorage() {
        CommonHelper.log("Webview_setLocalStorage","Webview_setLocalStorage")
        val view: WebView = webView
        var script: String = ""
        val webAppInstance = DSAFramework.webAppInstance
        val dsaCache = webAppInstance.cacheToken
        val webTokens = arrayOf(
            "ACCESSTOKEN" to dsaCache.accessToken,
            "REFRESH_TOKEN" to dsaCache.refreshToken,
            "EXPIRES_IN" to dsaCache.expiresIn.toString()
        )
        for (i in webTokens.indices) {
            val (key, value) = webTokens[i]
            val kvp: String = key
            val storedValue: String = CommonHelper.getWebviewLocalStorageItem(view, kvp)
            if (value.isNotEmpty() && value != storedValue) {
                val sessionStorageScript: String = ("window.sessionStorage.setItem('" + kvp + "', '" + value + "'); ")
                script += sessionStorageScript
                val localStorageScript: String = ("window.localStorage.setItem('" + kvp + "', '" + value + "'); ")
                script += localStorageScript
            }
        }
        CommonHelper.log("Storage","javascript: [redacted]")
        if (script.isNotEmpty()) {
            // Posted to the view's queue so the script runs on the UI thread, and only when at
            // least one token changed.
            view.post { evaluateScript(view, script) }
        }
    }

    /**
     * Same as syncSessionStorage, with its own log tag.
     */
    fun updateSession() {
        CommonHelper.log("Webview_updateSession","Webview_updateSession")
        syncSessionStorage()
    }

    /**
     * The layout is inflated without a parent and returned for the caller to attach. webView is
     * assigned before initViews because the panel's buttons use it, and the client and bridge are
     * installed before loadUrl so the first page gets both.
     */
    fun createWebView(url: String): ViewGroup {
        val layoutInflater = LayoutInflater.from(context)
        val webViewContainer = layoutInflater.inflate(R.layout.c, null) as ConstraintLayout
        try {
            CommonHelper.log("DSAWebview","create Webview url: $url")

            webView = webViewContainer.findViewById(R.id.j)
            initViews(webViewContainer)
            if (envManager.isDebug) {
                // Remote debugging of web contents is turned on only in debug environments.
                WebView.setWebContentsDebuggingEnabled(true);
            }
            webView.getSettings().setJavaScriptEnabled(true)
            webView.getSettings().setDomStorageEnabled(true)
            webView.getSettings().setAllowFileAccess(true)
            webView.webViewClient = getWebViewClient()
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // Page script reaches JSInterface.postMessage by calling
            // window.postToApp.postMessage(text).
            webView.addJavascriptInterface(JSInterface(context, webView), "postToApp")
            lastUrl = url
            webView.loadUrl(url)
        } catch (e: Exception) {
            CommonHelper.log("DSAWebview","createWebView exception " + e.message)
            val ctx = webView.context

            if(ctx is Activity) {
                ctx.runOnUiThread {
                    CommonHelper.postCloseLoadingEvent()

                    CommonHelper.log("DSAWebview","initErrorMessageUiComponent: go to back & close Webview")
                    ctx.onBackPressed()
                    webViewManager.closeWebView()
                }
            }
        }
        return webViewContainer
    }

    /**
     * Loading is stopped and the bridge removed before the view is detached from its parent and
     * destroyed.
     */
    fun onDestroy() {
        CommonHelper.log("Webview","onDestroy");
        webView.removeAllViews()
        webView.clearCache(false)
        webView.clearHistory()
        webView.stopLoading()
        webView.removeJavascriptInterface("postToApp")
        // DSAWebApp and DSAWebViewManager may both destroy the same view; the second finds it detached.
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()
    }

    fun onPause() {
        CommonHelper.log("Webview","onPause")
    }

    class JSInterface(private val context: Context, private val webView: WebView) {
        private val keystoreHelper = KeystoreHelper(context)
        private val webViewManager: DSAWebViewManager = DSAWebViewManager.getInstance()

        /**
         * After a session update, an empty cached refresh token makes the manager reload the home
         * page.
         */
        private fun refreshTokenIfMissing() {
            val refreshToken = DSAFramework.webAppInstance.cacheToken.refreshToken
            CommonHelper.log("Webview_listener", "refreshToken empty: ${refreshToken.isEmpty()}")
            if (refreshToken.isEmpty()) {
                webViewManager.refreshHomePage(DSAUrlHelper(context.applicationContext).getHomeUrl())
            }
        }

        @JavascriptInterface
        fun postMessage(message: String) {
            CommonHelper.log("Webview_postMessage",message)
            // Messages are matched on the exact string.
            when (message) {
                "presentLoading" -> {
                    CommonHelper.log("Webview_listener","MSG_PRESENT_LOADING")
                    val ctx = webView.context
                    CommonHelper.postShowLoadingEvent(ctx)
                }
                "closeLoading" -> {
                    CommonHelper.log("Webview_listener","MSG_CLOSE_LOADING")
                    CommonHelper.postCloseLoadingEvent()
                }
                "goBack", "backToHome" -> {
                    CommonHelper.log("Come to Back Home", "Come to Back Home | message: $message")
                    if (message == "backToHome") {
                        CommonHelper.postBackToHomeEvent()
                    }

                    val ctx = webView.context
                    if(ctx is Activity) {
                        ctx.runOnUiThread {
                            ctx.onBackPressed()
                            webViewManager.closeWebView()
                        }
                    } else {
                        CommonHelper.postBackToDSAHomeSiteEvent()
                    }
                }
                "invalidSession" -> {
                    CommonHelper.log("Webview_listener","MSG_INVALID_SESSION")
                    if (CommonHelper.isNetworkConnected(context)) {
                        CommonHelper.log("Webview_listener","MSG_INVALID_SESSION: ${CommonHelper.isNetworkConnected(context)}")
                        CommonHelper.postInvalidSessionEvent()
                        CommonHelper.clearKeystore(context)
                    }
                    CommonHelper.clearWebviewLocalStorage(webView)
                    val webApp = DSAWebApp()
                    webApp.clearWebViews()
                    webApp.onDestroy()

                    webView.postDelayed({
                        webViewManager.closeWebView()
                        CommonHelper.postInvalidSessionEvent()
                    }, 1000)
                }
                "sessionTimeout" -> {
                    CommonHelper.log("Webview_listener","MSG_SESSION_TIMEOUT")

                    CommonHelper.postSessionTimeoutEvent(webView.context)
                    CommonHelper.clearWebviewLocalStorage(webView)
                    CommonHelper.clearKeystore(context)
                    val webApp = DSAWebApp()
                    webApp.clearWebViews()
                    webApp.onDestroy()

                    val ctx = webView.context as Activity
                    ctx.runOnUiThread {
                        ctx.onBackPressed()
                        webViewManager.closeWebView()
                    }
                }
                "updateSession" -> {
                    CommonHelper.log("Webview_listener","MSG_UPDATE_SESSION")
                    CommonHelper.postUpdateSessionEvent()
                    CommonHelper.updateKeystoreFromWebview(webView,keystoreHelper)
                    refreshTokenIfMissing()
                }

                else -> {
                    // Performance markers are logged under a separate tag; any other message is
                    // only logged as unsupported.
                    if(message.contains("[HOME API]") || message.contains("[HOME]")) {
                        CommonHelper.log("Performance_Test",message)
                    } else {
                        CommonHelper.log("Webview_postMessage","Not supporting message: $message")
                    }
                }
            }
        }
    }

    /**
     * Decodes with Base64.DEFAULT and turns the bytes into text with the platform default charset.
     * The first result is used only for the log.
     */
    fun decodeBase64(url: String): String {
        var plainUrl: String? = null
        CommonHelper.log("Webview_decode_before", url)
        plainUrl = String(Base64.decode(url, Base64.DEFAULT))
        CommonHelper.log("Webview_decode_after", plainUrl)
        return  String(Base64.decode(url, Base64.DEFAULT))
    }

    companion object
}
