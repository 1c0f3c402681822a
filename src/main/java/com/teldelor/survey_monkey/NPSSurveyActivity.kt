/*
 * Shows a survey in a WebView and closes itself once the survey is finished. The survey comes in
 * as a SurveyResponse extra. setupWebView builds a JSON object of user, reason, time, country,
 * platform and language, and passes it with the survey key to SMNetworkUtils.buildSurveyUrl. The
 * WebViewClient then watches navigation. A page whose path starts with /r/embed/sdk_token finishes
 * the screen and records completion. Links that do not contain surveymonkey.com/r/ are handed to
 * an external app. Leaving through the toolbar records an exit instead.
 */
package com.teldelor.survey_monkey

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.teldelor.dacadoo.util.ScrollEffectManager
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move5.databinding.ActivityNpsSurveyBinding
import com.teldelor.newmove.external.api.facade.model.SurveyResponse
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.utility.android.setActivityBarAppearance
import com.teldelor.newmove.utility.android.WebViewUtil
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.surveymonkey.surveymonkeyandroidsdk.utils.SMNetworkUtils
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import java.net.MalformedURLException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class NPSSurveyActivity : Hilt_NPSSurveyActivity() {

  @Inject
  lateinit var scrollEffectManager: ScrollEffectManager

  @Inject
  lateinit var cache : AppCache

  @Inject
  lateinit var appData: AppData

  @Inject
  lateinit var configRepository: ConfigRepository

  @Inject
  lateinit var analyticsManager: AnalyticsManager

  companion object {}

  /**
   * Read lazily from the launching intent under the key "DATA". The cast throws if that extra is
   * missing or of another type, so callers must put a SurveyResponse there, as SurveyMessageDialog
   * does.
   */
  private val survey: SurveyResponse by lazy {
    intent.getSerializableExtra("DATA") as SurveyResponse
  }

  private lateinit var binding: ActivityNpsSurveyBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityNpsSurveyBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setActivityBarAppearance()

    setSupportActionBar(binding.toolbar)
    binding.toolbar.setNavigationOnClickListener { onNavigationClicked(it) }
    scrollEffectManager.attachScrollElevation(binding.webView, binding.toolbar)

    setupWebView()
  }

  /**
   * Only this path records an exit. Finishing after the survey records completion in onPageStarted
   * instead.
   */
  private fun onNavigationClicked(view: View) {
    finish()
    analyticsManager.trackNpsExit()
  }

  private fun setupWebView() {
    binding.webView.webChromeClient = WebChromeClient()
    binding.webView.settings.javaScriptEnabled = true
    binding.webView.webViewClient = object : WebViewClient() {
      override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        // A malformed URL yields null. The null path then fails the check below, so the page loads
        // normally.
        val u = try { URL(url) } catch (e : MalformedURLException) { e.printStackTrace(); null }
        // Close the screen once the survey navigates to the SDK token page.
        if (u?.path?.startsWith("/r/embed/sdk_token") == true) {
          // Loading is stopped and the view blanked before finishing, so the token page itself is
          // never shown.
          view.stopLoading()
          view.loadUrl("about:blank")
          finish()
          analyticsManager.trackNpsComplete()
        } else {
          super.onPageStarted(view, url, favicon)
        }
      }
      override fun shouldOverrideUrlLoading(view: WebView?, originalUrl: String): Boolean {
        // The translated URL, not the original, decides the branch and is the one passed on. A
        // null translation becomes "", which has no survey marker and so takes the external
        // branch.
        val url = WebViewUtil.translate(configRepository, originalUrl) ?: ""
        // Links outside the survey are opened in an external app.
        return if (!url.contains("surveymonkey.com/r/")) {
          // If no app can handle the link, the exception is only logged. The method still returns
          // true, so the WebView never loads the link itself.
          try { Intent(Intent.ACTION_VIEW, Uri.parse(url)).run { startActivity(this) } } catch (e: ActivityNotFoundException) { e.printStackTrace() }
          true
        } else {
          super.shouldOverrideUrlLoading(view, url)
        }
      }
    }
    // These values are sent with the survey. UserID is "" when no user is cached, and a language
    // such as "en-GB" is sent as "en_GB".
    val data = JSONObject()
    // Formats the current time with the device's default time zone and locale, as a 24-hour
    // year-month-day hour:minute:second string.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    data.put("UserID", cache.newUserModel?.id ?: "")
    data.put("Reason", survey.event)
    data.put("InputDate", dateFormat.format(Date()))
    data.put("Country", appData.country)
    data.put("Platform", "Android")
    data.put("lang", appData.language.replace("-","_"))
    // The client is set above before this load, so every page of the survey passes through
    // onPageStarted.
    binding.webView.loadUrl(SMNetworkUtils.buildSurveyUrl(survey.surveyKey, data))
  }
}
