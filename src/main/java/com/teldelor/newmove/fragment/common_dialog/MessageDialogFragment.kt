/*
 * Everything shown comes from the arguments Bundle that createArguments builds. onViewCreated
 * fills the views and hides any text that is null or empty. Button taps call the open result
 * hooks, which subclasses can override and which by default pass BUTTON_POSITIVE (-1) or
 * BUTTON_NEGATIVE (-2) to the target fragment.
 */
package com.teldelor.newmove.fragment.common_dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.teldelor.move.R

/**
 * Full-screen message: an image, title, message (followed by the display code when one is given),
 * a positive button and an optional negative one. Button taps go to the target fragment's
 * onActivityResult under the target request code, as DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE; closing is left
 * to subclasses, except for the close icon.
 */
open class MessageDialogFragment : FullScreenSlideUpDialogFragment() {

    /**
     * If no target fragment is set, the tap has no effect and the dialog stays open.
     */
    open fun onPositiveResult(requestCode: Int) {
        @Suppress("DEPRECATION")
        targetFragment?.onActivityResult(requestCode, DialogInterface.BUTTON_POSITIVE, null)
    }

    open fun onNegativeResult(requestCode: Int) {
        @Suppress("DEPRECATION")
        targetFragment?.onActivityResult(requestCode, DialogInterface.BUTTON_NEGATIVE, null)
    }

    /**
     * attachToRoot is false because the dialog's fragment machinery attaches the returned view
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_message, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, every string reads as null and the image id as 0, so all texts and
        // both buttons are hidden and the image is cleared.
        val args = arguments ?: Bundle()
        @Suppress("DEPRECATION")
        val requestCode = targetRequestCode

        view.findViewById<ImageView>(R.id.icon).setImageResource(args.getInt(KEY_IMAGE_ID))
        view.findViewById<TextView>(R.id.title).showOrHide(args.getString(KEY_TITLE))
        val displayCode = args.getString(KEY_DISPLAY_CODE)
        // With the message "Try again" and the code "E42", the text reads "Try again\nE42". With a
        // null message and an empty code, the list is empty, the joined text is "", ifEmpty turns
        // it into null, and the view is hidden.
        val message = listOfNotNull(args.getString(KEY_MESSAGE), displayCode?.takeIf { it.isNotEmpty() })
        view.findViewById<TextView>(R.id.message).showOrHide(message.joinToString("\n").ifEmpty { null })
        view.findViewById<Button>(R.id.btnPositive).apply {
            showOrHide(args.getString(KEY_POSITIVE))
            setOnClickListener { onPositiveResult(requestCode) }
        }
        view.findViewById<Button>(R.id.btnNegative).apply {
            showOrHide(args.getString(KEY_NEGATIVE))
            setOnClickListener { onNegativeResult(requestCode) }
        }
        view.findViewById<View>(R.id.close).setOnClickListener { dismiss() }
    }

    /**
     * The text is assigned even when the view is hidden, so a hidden view still holds whatever
     * value it was given.
     */
    private fun TextView.showOrHide(text: String?) {
        visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        this.text = text
    }

    companion object {
        private const val KEY_IMAGE_ID = "message_dialog_image_id"
        private const val KEY_TITLE = "message_dialog_title"
        private const val KEY_MESSAGE = "message_dialog_message"
        private const val KEY_POSITIVE = "message_dialog_positive"
        private const val KEY_NEGATIVE = "message_dialog_negative"
        private const val KEY_DISPLAY_CODE = "message_dialog_display_code"

        /** A null label hides its button; a null title or message hides that text. */
        fun createArguments(
            imageId: Int,
            title: String?,
            message: String?,
            positiveLabel: String?,
            negativeLabel: String?,
            displayCode: String,
        ): Bundle = Bundle().apply {
            putInt(KEY_IMAGE_ID, imageId)
            putString(KEY_TITLE, title)
            putString(KEY_MESSAGE, message)
            putString(KEY_POSITIVE, positiveLabel)
            putString(KEY_NEGATIVE, negativeLabel)
            // The display code is always written, but an empty one is dropped when the message is
            // built.
            putString(KEY_DISPLAY_CODE, displayCode)
        }
    }
}
