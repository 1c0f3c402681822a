package com.teldelor.dsaframework.utils.common

import com.teldelor.dsaframework.helper.CommonHelper
import com.teldelor.dsaframework.ui.DSAWebView
import com.teldelor.dsaframework.utils.enum_.DSAWebHost
import com.teldelor.dsaframework.utils.model.DSAModel.DSAWebViewVar

/**
 * Manages the WebView instances and their associated hosts.
 *
 * The WebViewManager class provides functionalities to handle multiple WebView instances and their hosts.
 * It allows adding WebViews, retrieving WebViews by index or host, removing WebViews, pausing and resuming idle
 * services for WebViews, and refreshing the content of the HOME WebView.
 */
class DSAWebViewManager {
    var resumeIdleServiceTimeout = 2000L

    companion object {
        // Singleton
        private var instance: DSAWebViewManager? = null
        /**
         * The list lives in the companion, so every instance shares it for the whole process. Its
         * last element is the top of the stack.
         */
        private val webViews: MutableList<DSAWebViewVar> = mutableListOf()

        /**
         * Returns the singleton instance of the WebViewManager class.
         * If the instance is null, a new instance is created and returned.
         */
        fun getInstance(): DSAWebViewManager {
            if (instance == null) {
                instance = DSAWebViewManager()
            }
            return instance!!
        }
    }

    /**
     * Add the newly created WebView to webViews
     * @param webHost The host of the WebView.
     * @param webView The WebView object to add.
     */
    private fun pushWebView(webHost: DSAWebHost, webView: DSAWebView) {
        webViews.add(DSAWebViewVar(webHost, webView))
        CommonHelper.log("WebViewManager", "addWebView: 【Current WebViews(${webViews.size})】: $webViews")
    }

    /**
     * Retrieves the DSAWebViewVar object at the specified index in the webViews companion data structure.
     * @param index The index of the WebView object to retrieve.
     * @return The DSAWebViewVar object at the specified index.
     */
    private fun getWebViewByIndex(index: Int): DSAWebViewVar {
        CommonHelper.log("WebViewManager", "getWebViewByIndex: 【index】: $index")
        CommonHelper.log("WebViewManager", "getWebViewByIndex: 【Route】: ${webViews[index]}")
        // Throws IndexOutOfBoundsException for an index outside 0 until getWebViewStackSize().
        return webViews[index]
    }

    /**
     * Checks if a WebView object with the given host exists in the webViews companion data structure.
     *
     * @param host The host to check.
     * @return The index of the WebView object with the given host, or -1 if not found.
     */
    private fun getIndexOfHost(host: DSAWebHost): Int {
        if (webViews.size > 0) {
            webViews.forEachIndexed { index, webViewVar ->
                if (host.toString() === webViewVar.host.toString()) {
                    CommonHelper.log("WebViewManager", "getIndexOfHost: 【Host】: $host【Index】: $index")
                    return index
                }
            }
        }
        return -1
    }

    /**
     * isNewHost()
     *
     * Checks if a WebView object with the given host exists in the webViews companion data structure.
     *
     * @param webHost The host to check.
     * @return true if no WebView object with the given host exists.
     */
    private fun isNewHost(webHost: DSAWebHost): Boolean {
        webViews.forEach {
            // This compares with equals(). openWebView relies on it to keep hosts unique in the
            // list.
            if (it.host == webHost){
                return false
            }
        }
        return true
    }

    /**
     * Removes the WebView object at the specified index from the webViews companion data structure.
     * The HOME WebView is never removed.
     * @param index The index of the WebView object to remove.
     */
    private fun removeWebView(index: Int) {
        CommonHelper.log("WebViewManager", "removeWebView: 【index】: $index")
        // HOME is never removed, so closeWebView leaves its entry in the list.
        if(webViews[index].host.toString() != DSAWebHost.HOME.toString()) {
            webViews.removeAt(index)
        }
    }

    /**
     * Resumes the idle service for the top WebView in the webViews companion data structure.
     */
    private fun resumeIdleService() {
        CommonHelper.log("WebViewManager", "resumeIdleService")
        if (getWebViewStackSize() > 0) {
            val webViewVar = getWebViewByIndex(getWebViewStackSize() - 1)
            val dsaWebView = webViewVar.dsaWebView
            val host = webViewVar.host
            CommonHelper.log("WebViewManager", "resumeIdleService: [Current Stack] $webViewVar")

            // Hosts are unique, so only the top entry matches. It has its session updated and idle
            // service started, and every other entry has its idle service stopped.
            webViews.forEach { dsaWebViewVar ->
                if (dsaWebViewVar.host.toString() == host.toString()) {
                    CommonHelper.log(
                        "WebViewManager",
                        "resumeIdleService: 【${dsaWebViewVar.host}】 Start Idle Service & Update Session"
                    )
                    dsaWebView?.updateSession()
                    dsaWebView?.startIdleService()
                } else {
                    CommonHelper.log("WebViewManager", "resumeIdleService: 【${dsaWebViewVar.host}】 Stop Idle Service")
                    dsaWebViewVar.dsaWebView?.stopIdleService()
                }
            }
        }
        CommonHelper.log(
            "WebViewManager",
            "resumeIdleService： [Current WebViews(${webViews.size})】: $webViews"
        )
    }

    /**
     * Clears all WebView objects from the webViews companion data structure.
     */
    fun clearAllWebViews() {
        CommonHelper.log("WebViewManager", "clearAllWebViews")
        // Walk backwards so that removals do not shift the indices still to be visited
        webViews.indices.reversed().forEach { index ->
            val dsaWebView: DSAWebView? = getWebViewByIndex(index).dsaWebView
            dsaWebView?.stopIdleService()
            webViews.removeAt(index)
            dsaWebView?.onDestroy()
        }
    }

    /**
     * Removes the top WebView and resumes the idle service of the new top WebView.
     * */
    fun closeWebView() {
        CommonHelper.log("WebViewManager", "closeWebView")
        if (getWebViewStackSize() > 0) {
            // If the top is HOME nothing is removed, but resumeIdleService still runs and restarts
            // HOME's idle service.
            removeWebView(getWebViewStackSize() - 1)
            resumeIdleService()
        }
    }

    /**
     * Returns the size of the webViews companion data structure.
     * @return The size of the webViews companion data structure.
     */
    fun getWebViewStackSize(): Int {
        return webViews.size
    }

    /**
     * Adds a WebView object with the given host and WebView object to the webViews companion data structure.
     * @param webHost The host of the WebView.
     * @param webView The WebView object to add.
     *
     * Note: The WebView is only added if its host is not in the webViews yet. After adding the WebView,
     * the method automatically invokes the "resumeIdleService()" method on the new top of the webViews.
     */
    fun openWebView(webHost: DSAWebHost, webView: DSAWebView) {
        CommonHelper.log("WebViewManager", "openWebView: [host] $webHost")

        // A host already present is ignored entirely: the passed view is not stored, the existing
        // entry keeps its position, and no idle service changes.
        if (isNewHost(webHost)) {
            CommonHelper.log("WebViewManager", "openWebView: Creating Host")
            pushWebView(webHost, webView)
            resumeIdleService()
        }
    }

    /**
     * Refreshes the HOME WebView by reloading it with the provided URL.
     * @param url The new URL to load.
     *
     * Note:
     * if index == -1 -> HOME is not found
     */
    fun refreshHomePage(url: String) {
        CommonHelper.log("WebViewManager", "refreshHomePage: $url")
        // An empty URL leaves HOME untouched.
        if(url.isEmpty()) return

        getIndexOfHost(DSAWebHost.HOME).takeIf { it != -1 }?.apply {
            webViews[this].dsaWebView?.reload(url)
            // HOME's idle service is stopped after the reload, even when HOME is the top of the
            // stack.
            webViews[this].dsaWebView?.stopIdleService()
        }
    }

    /**
     * Syncs the session storage of every WebView in the webViews companion data structure.
     */
    fun updateSession() {
        CommonHelper.log("WebViewManager", "updateSession")
        if (getWebViewStackSize() > 0) {
            webViews.forEach { it.dsaWebView?.syncSessionStorage() }
            CommonHelper.log("WebViewManager", "updateSession: 【current WebViews(${webViews.size})】: $webViews")
        }
    }

}
