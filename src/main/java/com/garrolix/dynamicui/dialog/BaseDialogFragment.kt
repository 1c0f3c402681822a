package com.garrolix.dynamicui.dialog

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide

/**
 * Base of the in-app message dialogs: shows [contentLayoutId] and fills its image, counter and
 * description. A description may open with its title in bold (`<b>title</b> body`); the title then
 * goes to its own view and the rest, as plain text, to the body.
 */
abstract class BaseDialogFragment(@LayoutRes contentLayoutId: Int) : DialogFragment(contentLayoutId) {

    /** Loads [url] into [view], showing [placeholder] until it arrives. */
    protected fun loadImage(view: ImageView, placeholder: Drawable?, url: String) {
        Glide.with(view).load(url).placeholder(placeholder).into(view)
    }

    /** Shows the number of pending messages in [textView]; [view] is hidden when there are none. */
    protected fun notificationCount(view: View, textView: TextView, count: Int) {
        view.visibility = if (count > 0) View.VISIBLE else View.GONE
        textView.text = count.toString()
    }

    /** Calls [block] with true when [description] opens with a bold title. */
    protected fun isPlainText(description: String, block: (Boolean) -> Unit) {
        block(TITLE.containsMatchIn(description))
    }

    /** Puts the bold title that opens [description] into [view]. */
    protected fun richComponents(view: TextView, description: String) {
        view.text = TITLE.find(description)?.groupValues?.get(1)?.let { toPlainText(it) }.orEmpty()
    }

    /** [description] without its bold title, as plain text. */
    protected fun richText(description: String): String = toPlainText(description.replaceFirst(TITLE, ""))

    private fun toPlainText(html: String): String =
        HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim()

    private companion object {
        val TITLE = Regex("^\\s*<b>(.*?)</b>", RegexOption.DOT_MATCHES_ALL)
    }
}
