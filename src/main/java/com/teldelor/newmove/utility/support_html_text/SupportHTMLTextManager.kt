/*
 * Turns HTML strings into styled, clickable text for TextViews. buildLinkedText parses the HTML
 * with the legacy Android parser and swaps each BulletSpan for an ImprovedBulletSpan. It then uses
 * Jsoup to pair each URLSpan with the mode attribute of its anchor and replaces it with a
 * CustomClickableSpan. Last, it swaps UnderlineSpans for MoveUnderlineSpan. A tap routes the URL
 * by mode to a leave-app dialog, an ACTION_VIEW app, an in-app WebViewActivity, a Custom Tab or
 * mail app, or the dialer, and a missing handler brings up a no-browser dialog.
 * setHtmlTextWithLinks also sets LinkMovementMethod, which the clickable spans need in order to
 * receive taps.
 */
package com.teldelor.newmove.utility.support_html_text

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import androidx.core.util.PatternsCompat

import com.teldelor.move.R
import com.teldelor.move.cache.AppCache
import com.teldelor.move5.application.ui.webview.WebViewActivity
import com.teldelor.move5.application.ui.webview.WebViewFragmentArgs
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.analytics.FirebaseError
import com.teldelor.newmove.tool.html.ImprovedBulletSpan
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.LocalizationManager
import com.teldelor.newmove.tool.navigation.RedirectManager
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.widget.CustomClickableSpan
import com.teldelor.newmove.widget.MoveUnderlineSpan

import javax.inject.Singleton

import org.jsoup.Jsoup

import timber.log.Timber

/**
 * Keeps no per-call state in fields: each method works only on the builder, view or context passed
 * to it.
 */
@Singleton
class SupportHTMLTextManager(
    private val localizationManager: LocalizationManager,
    private val cache: AppCache,
    private val configRepository: ConfigRepository,
    private val redirectManager: RedirectManager
) {
    /**
     * The value strings are compared with the anchor's mode attribute text; a mode matching none
     * of them launches nothing, and the click only reaches the listener.
     */
    enum class LinkMode(val value: String) {
        EXTERNAL_BROWSER("external-browser"),
        IN_APP("in-app"),
        BROWSER_EXTENSION("browser-extension"),
        EXTERNAL_BROWSER_SKIP("external-browser-skip"),
        TEL("tel")
    }

    /**
     * Shows nothing when either localized string is empty, so a missing translation suppresses the
     * dialog. The all-caps change sits in the show listener because AlertDialog creates its
     * buttons only when shown.
     */
    private fun showNoBrowserDialog(context: Context) {
        val message = localizationManager.getLocalized(LocalizationKey.NoBrowserAvailable)
        val okButtonName = localizationManager.getLocalized(LocalizationKey.NoBrowserOkButton)
        if (!TextUtils.isEmpty(message) && !TextUtils.isEmpty(okButtonName)) {
            val builder = AlertDialog.Builder(context)
            builder.setMessage(message)
            builder.setPositiveButton(okButtonName) { dialog, _ -> dialog.dismiss() }
            val mNoBrowserAlertDialog = builder.create()
            mNoBrowserAlertDialog.setOnShowListener {
                if (!TextUtils.isEmpty(okButtonName)) {
                    val buttonOk = mNoBrowserAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    buttonOk.isAllCaps = false
                }
            }
            mNoBrowserAlertDialog.show()
        }
    }

    /**
     * External link click listener interface
     */
    fun interface URLSpanClickListener {
        /**
         * Receives the raw mode attribute and the URL after placeholder substitution and user-id
         * appending.
         */
        fun onLinkClick(mode: String, url: String)
    }

    /**
     * This method looks for occurrence of <A></A> tag in the given [rawHtml] that contains a 'mode' attribute.
     * It expects the [spannableBuilder]'s URLSpans' order of occurrence from [Spannable.getSpans] to be the exact
     * same as the A tag occurrences, as well as matching their count.
     */
    private fun applyLinkModes(
        context: Context, spannableBuilder: SpannableStringBuilder, rawHtml: String,
        underlineTextColor: Int, externalURLSpanClickListener: URLSpanClickListener?
    ) {
        // Spans come back in the builder's own order, and the loop below pairs them by index with
        // the anchors, so a link only gets the right mode if both orders agree.
        val linkSpans = spannableBuilder.getSpans(0, spannableBuilder.length, URLSpan::class.java)
        if (linkSpans != null && linkSpans.isNotEmpty()) {
            // Only anchors that carry a mode attribute are taken, so one anchor without it makes
            // the two counts differ.
            val anchors = Jsoup.parse(rawHtml).select("a[mode]")
            val modes = ArrayList<String>()
            for (link in anchors) { // order of extraction here must be identical to the order in getSpans()
                modes.add(link.attr("mode"))
            }
            // If the counts differ, e.g. 3 URLSpans against 2 moded anchors, no link is converted
            // and all of them stay plain URLSpans.
            if (linkSpans.size == modes.size) {
                for (i in linkSpans.indices) {
                    val linkSpan = linkSpans[i]
                    val targetMode = modes[i]
                    makeLinkClickable(
                        context, spannableBuilder, linkSpan, targetMode,
                        underlineTextColor, externalURLSpanClickListener
                    )
                }
            }
        }
    }

    /**
     * Replaces every UnderlineSpan, such as those Html.fromHtml makes for <u> tags, with a
     * MoveUnderlineSpan over the same range.
     */
    private fun applyUnderlines(spannableBuilder: SpannableStringBuilder) {
        val underlineSpans = spannableBuilder.getSpans(0, spannableBuilder.length, UnderlineSpan::class.java)
        for (underlineSpan in underlineSpans) {
            replaceWithMoveUnderline(spannableBuilder, underlineSpan)
        }
    }

    /**
     * Create and replace the given [targetSpan] which has a specific [targetMode].
     */
    private fun makeLinkClickable(
        context: Context, strBuilder: SpannableStringBuilder, targetSpan: URLSpan,
        targetMode: String, underlineTextColor: Int, externalURLSpanClickListener: URLSpanClickListener?
    ) {
        // Range and flags are read before anything changes, so the new span covers exactly the old
        // one.
        val spanStart = strBuilder.getSpanStart(targetSpan)
        val spanEnd = strBuilder.getSpanEnd(targetSpan)
        val spanFlags = strBuilder.getSpanFlags(targetSpan)

        // The replacement is added first and the URLSpan removed afterwards; if the original
        // stayed, it would also handle the tap.
        strBuilder.setSpan(object : CustomClickableSpan(
            targetMode, targetSpan.url, underlineTextColor, true
        ) {
            override fun onSpanClick(widget: View, mode: String, url: String) {
                Timber.d("mode:%s", mode)

                // An empty URL is ignored entirely, with no launch and no listener call.
                if (!TextUtils.isEmpty(url) && Uri.parse(url) != null) {
                    // Placeholder substitution runs first, then RedirectManager appends the user
                    // id; the result is the URL used by the browser modes and given to the
                    // listener.
                    val customizedUrl = redirectManager.appendUserId(addAdobeIdQueryTo(url))
                    try {
                        // EXTERNAL_BROWSER asks first through the leave-app dialog, while
                        // EXTERNAL_BROWSER_SKIP opens the URL straight away with ACTION_VIEW.
                        if (mode == LinkMode.EXTERNAL_BROWSER.value) {
                            showLeaveAppDialogFor(context, customizedUrl)
                        } else if (mode == LinkMode.EXTERNAL_BROWSER_SKIP.value) {
                            openUrl(context, customizedUrl)
                        } else if (mode == LinkMode.IN_APP.value) {
                            // IN_APP builds the web view's navigation argument bundle and hands it
                            // to WebViewActivity as intent extras.
                            val args = WebViewFragmentArgs(Uri.parse(url).toString()).toBundle()
                            val intent = Intent(context, WebViewActivity::class.java)
                            intent.putExtras(args)
                            startActivityFromContext(context, intent)
                        } else if (mode == LinkMode.BROWSER_EXTENSION.value) {
                            // BROWSER_EXTENSION sends mailto links to a mail app and opens
                            // anything else in a Custom Tab, which also needs NEW_TASK when
                            // started from a non-Activity context.
                            if (customizedUrl.startsWith("mailto:")) {
                                sendMail(context, url) // mail
                            } else {
                                val builtIntent = CustomTabsIntent.Builder().build()
                                if (context !is Activity) builtIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                builtIntent.launchUrl(context, customizedUrl.toUri())
                            }
                        } else if (mode == LinkMode.TEL.value) {
                            Timber.d("tel: $url")
                            // ACTION_DIAL only fills in the dialer without calling; the URL gets a
                            // tel: prefix, so 12345 becomes tel:12345.
                            val intent = Intent(Intent.ACTION_DIAL)
                            intent.data = ("tel:$url").toUri()
                            startActivityFromContext(context, intent)
                        }
                    } catch (e: ActivityNotFoundException) {
                        // Expected error cases: PhoneCall / SendMail / Browser
                        FirebaseError.INTENT_ACTIVITY_NOT_FOUND.log(e)
                        // The same no-browser dialog appears when the missing handler is a dialer
                        // or mail app.
                        showNoBrowserDialog(context)
                    }
                    // Runs once the launch attempt is over, including after a caught
                    // ActivityNotFoundException and when the mode matched nothing.
                    externalURLSpanClickListener?.onLinkClick(mode, customizedUrl)
                }
            }
        }, spanStart, spanEnd, spanFlags)
        strBuilder.removeSpan(targetSpan) // remove original
    }

    /**
     * Same replace-in-place pattern as makeLinkClickable, carrying over the original span's flags.
     */
    private fun replaceWithMoveUnderline(strBuilder: SpannableStringBuilder, targetSpan: UnderlineSpan) {
        val spanStart = strBuilder.getSpanStart(targetSpan)
        val spanEnd = strBuilder.getSpanEnd(targetSpan)
        val spanFlags = strBuilder.getSpanFlags(targetSpan)
        strBuilder.setSpan(MoveUnderlineSpan(), spanStart, spanEnd, spanFlags)
        strBuilder.removeSpan(targetSpan) // remove original
    }

    /**
     * Opens with whatever app handles ACTION_VIEW for the URI, without the leave-app prompt.
     */
    private fun openUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, url.toUri())
        startActivityFromContext(context, intent)
    }

    private fun sendMail(context: Context, url: String) {
        // Removes every mailto: occurrence and then the surrounding whitespace, so " mailto:X "
        // becomes "X".
        var address = url.replace("mailto:", "")
        address = address.trim()

        // Anything other than a bare email address, such as one followed by ?subject= text, fails
        // the full match and nothing is launched.
        if (PatternsCompat.EMAIL_ADDRESS.matcher(address).matches()) {
            val emailIntent = Intent(Intent.ACTION_SENDTO)

            // ACTION_SENDTO with a mailto: data URI targets apps that handle email.
            emailIntent.data = "mailto:$address".toUri()
            emailIntent.putExtra(Intent.EXTRA_EMAIL, address.trim())

            startActivityFromContext(context, emailIntent)
        }
    }

    /**
     * Replaces every [adobe_id_query] placeholder with the analytics query text; URLs without it
     * pass through unchanged.
     */
    private fun addAdobeIdQueryTo(url: String): String =
        if (url.contains("[adobe_id_query]")) url.replace("[adobe_id_query]", AnalyticsManager.getAdobeIdQuery()) else url

    /**
     * Starts [intent], adding FLAG_ACTIVITY_NEW_TASK when [context] is not an Activity.
     */
    private fun startActivityFromContext(context: Context, intent: Intent) {
        // Starting an activity from an application or other non-Activity context without NEW_TASK
        // throws.
        if (context is Activity) {
            context.startActivity(intent)
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Display Leave App Dialog for External Link.
     *
     */
    private fun showLeaveAppDialogFor(context: Context, url: String) {
        // Each dialog part is added only when its localized string is non-empty; the positive
        // button is the only path that opens the URL.
        val message = localizationManager.getLocalized(LocalizationKey.LeaveAppMessage)
        val okButtonName = localizationManager.getLocalized(LocalizationKey.LeaveAppOk)
        val cancelButtonName = localizationManager.getLocalized(LocalizationKey.LeaveAppCancel)
        val builder = AlertDialog.Builder(context)
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message)
        }
        if (!TextUtils.isEmpty(okButtonName)) {
            builder.setPositiveButton(okButtonName) { _, _ ->
                val intent = Intent(Intent.ACTION_VIEW, url.toUri())
                startActivityFromContext(context, intent)
            }
        }
        if (!TextUtils.isEmpty(cancelButtonName)) {
            builder.setNegativeButton(cancelButtonName) { dialog, _ -> dialog.dismiss() }
        }
        val createdLeaveAppAlertDialog = builder.create()
        // Buttons exist only after the dialog is shown, so their all-caps styling is turned off in
        // the show listener.
        createdLeaveAppAlertDialog.setOnShowListener {
            if (!TextUtils.isEmpty(okButtonName)) {
                val buttonOk = createdLeaveAppAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                buttonOk.isAllCaps = false
            }
            if (!TextUtils.isEmpty(cancelButtonName)) {
                val buttonCancel = createdLeaveAppAlertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                buttonCancel.isAllCaps = false
            }
        }
        createdLeaveAppAlertDialog.show()
    }

    fun buildLinkedText(
        context: Context, value: String, underlineTextColor: Int,
        externalURLSpanClickListener: URLSpanClickListener? = null
    ): SpannableStringBuilder {
        // The legacy parser turns <a href> into URLSpan and <li> into BulletSpan, which the steps
        // below replace.
        val spannedText = Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY)
        val spannableStringBuilder = SpannableStringBuilder(spannedText)

        val bullets = spannableStringBuilder.getSpans(
            0, spannableStringBuilder.length, BulletSpan::class.java
        )
        // Each bullet is rebuilt from two dimension resources converted to pixels, and gets
        // INCLUSIVE_EXCLUSIVE flags in place of the original ones.
        for (bullet in bullets) {
            val spanStart = spannableStringBuilder.getSpanStart(bullet)
            val spanEnd = spannableStringBuilder.getSpanEnd(bullet)
            spannableStringBuilder.removeSpan(bullet)

            val improvedBulletSpan = ImprovedBulletSpan(
                context.resources.getDimensionPixelSize(R.dimen.dimen_3_dp),
                context.resources.getDimensionPixelSize(R.dimen.dimen_8_dp)
            )
            spannableStringBuilder.setSpan(improvedBulletSpan, spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // The raw HTML is passed as well, because Html.fromHtml keeps only the href and drops the
        // mode attribute.
        applyLinkModes(context, spannableStringBuilder, value, underlineTextColor, externalURLSpanClickListener)
        applyUnderlines(spannableStringBuilder)
        return spannableStringBuilder
    }

    /**
     * Links stay plain URLSpans, and no movement method is set here, so this alone does not make
     * them respond to taps.
     */
    fun setHtmlText(textView: TextView, value: String) {
        textView.text = Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY)
    }

    fun setHtmlTextWithLinks(context: Context, textView: TextView, value: String) {
        // The view's current text color is passed as underlineTextColor for the converted links.
        textView.text = buildLinkedText(context, value, textView.currentTextColor)
        // LinkMovementMethod dispatches taps on the text to its clickable spans.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    fun containsAnchorLink(html: String): Boolean {
        // Requires a space right after <a and a double-quoted href, so single-quoted hrefs or an
        // upper-case <A HREF= do not count.
        val regex = "<a .*?href=\".*?\".*?>.*?</a>".toRegex()
        // Any anchor in the text counts, whatever text or lines surround it. "." does not cross
        // newlines, so the anchor itself must stand on one line.
        return regex.containsMatchIn(html)
    }
}
