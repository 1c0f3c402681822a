/*
 * Loads reward content in the shared WebViewFragment and shows a Compose loading view from view
 * creation until the page finishes or fails. Each time a page starts loading, it writes the auth
 * tokens into the page's localStorage, and it clears localStorage when the view is destroyed. It
 * registers itself as the activity's back listener, so toolbar back first walks the web history
 * and finishes the activity only at its start. A load error hides the loader and shows a single
 * RewardErrorDialogFragment.
 */
package com.teldelor.newmove.rewards.rewardz

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import com.teldelor.newmove.notification_inbox.view.LoadingView
import com.teldelor.move5.application.ui.webview.WebViewFragment

class RewardWebViewFragment : WebViewFragment(), OnBackClickListener {

    /**
     * Registration only happens under RewardWebViewActivity; under any other activity, toolbar
     * back is not routed here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = requireActivity()
        if (activity is RewardWebViewActivity) {
            activity.setOnBackClickListener(this)
        }
    }

    override val isRequireAdobeQuery: Boolean = false

    override fun onDestroyView() {
        // Runs before the superclass tears down the view. The script is posted, so it executes
        // later from the WebView's message queue.
        clearWebStorage()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        val activity = requireActivity()
        // Drops the reference so the activity no longer calls into a destroyed fragment.
        if (activity is RewardWebViewActivity) {
            activity.setOnBackClickListener(null)
        }
    }

    private fun clearWebStorage() {
        webView.post { webView.evaluateJavascript("javascript: localStorage.clear();", null) }
    }

    private fun getLocalStorageItem(type: String): String {
        var response = ""
        // An empty key returns an empty string at once without running any script.
        if (type.isEmpty()) {
            return response
        }

        val script = "javascript: window.localStorage.getItem('${type}')"
        webView.evaluateJavascript(script) { value ->
            response = value.toString()
        }

        return response
    }

    // Writes each non-empty token into the page's localStorage unless it is already stored there
    private fun injectTokens(accessToken: String?, base64Token: String?) {
        val mapKeyValueToken = arrayOf<Pair<String, String?>>(
            "accessToken" to accessToken, "base64Token" to base64Token
        )

        var jScript = ""

        // Only entries with a non-empty value reach the script. For example, a null accessToken
        // with base64Token "abc" yields a single setItem call, for base64Token.
        for (i in 0 until mapKeyValueToken.count()) {
            val (key, value) = mapKeyValueToken[i]
            if (value.isNullOrEmpty() || value == getLocalStorageItem(key)) {
                continue
            }
            jScript += "window.localStorage.setItem('${key}', '${value}'); "
        }

        // Nothing is posted when every token was skipped.
        if (jScript.isNotEmpty()) {
            webView.post { webView.evaluateJavascript("javascript: $jScript", null) }
        }
    }

    private fun setLoadingContent() {
        dataBinding.loadingCompose.setContent {
            MaterialTheme {
                LoadingView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                )
            }
        }
    }

    private fun hideProgress() {
        dataBinding.loadingCompose.visibility = View.GONE
    }

    private fun showProgress() {
        dataBinding.loadingCompose.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLoadingContent()
        showProgress()
    }

    override fun onLoadError(requestUrl: String?, errorUrl: String?) {
        hideProgress()
        // The tag lookup keeps repeated load errors from stacking several dialogs.
        if (childFragmentManager.findFragmentByTag(RewardErrorDialogFragment::class.simpleName) == null) {
            RewardErrorDialogFragment().show(childFragmentManager, RewardErrorDialogFragment::class.simpleName)
        }
    }

    override fun onPageLoadStarted() {
        // Tokens are written before the superclass handles the load start.
        injectTokens(this.authData.token, this.authData.base64Token)
        super.onPageLoadStarted()
    }

    override fun onPageLoaded(view: WebView, url: String) {
        // The loader is hidden only when the WebView reports 100 percent progress; at any lower
        // value it stays visible.
        if (view.progress == 100) {
            hideProgress()
        }
    }

    override fun onBackClick() {
        // For example, after following two links inside the page, two toolbar taps go back and the
        // third finishes the activity.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            finishActivity()
        }
    }
}
