/*
 * Renders one in-app message from the fragment arguments and reports user actions as fragment
 * results under three request keys. reply_key carries a MessageAnswer, dismissed_key carries the
 * whole message, and seen_key carries its id and key. The seen result is sent on every view
 * creation, after the binding is filled, so recreating the view reports it again. Both the button
 * texts and the reply values come from the message's first two input options.
 */
package com.garrolix.dynamicui.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.garrolix.dynamicui.R
import com.garrolix.dynamicui.databinding.DialogDipinBinding
import com.garrolix.dynamicui.models.InAppMessage
import com.garrolix.dynamicui.models.MessageAnswer

/** Dialog that shows an [InAppMessage] and reports replies, dismissal and views as fragment results. */
class DipInDialogFragment : BaseDialogFragment(R.layout.a) {
    /**
     * This is read lazily on first use, so the arguments must hold a parcelable under KEY before
     * the view is created; a missing value throws.
     */
    private val inAppMessage by lazy { requireArguments().getParcelable<InAppMessage>(KEY)!! }
    private val mNotifCount by lazy { requireArguments().getInt(KEY_COUNT_NOTIF) }
    private var binding: DialogDipinBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops it from holding views after they are destroyed, while the
        // lazy argument fields stay cached.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogDipinBinding.bind(view)?.apply {
            notificationCount(thirdText, thirdText, mNotifCount)
            loadImage(
                this.firstImage,
                null,
                inAppMessage.imageUrl
            )
            text.text = inAppMessage.message.title

            isPlainText(inAppMessage.message.description) {
                if (it) {
                    secondText.visibility = View.VISIBLE
                    richComponents(secondText, inAppMessage.message.description)
                    firstText.text = richText(inAppMessage.message.description)
                } else {
                    firstText.text = inAppMessage.message.description
                }
            }
            // Texts are set only when there are exactly two options, but both button listeners
            // read options 0 and 1 either way.
            if (inAppMessage.message.inputs?.options!!.size == 2) {
                firstButton.text = inAppMessage.message.inputs?.options!![0].text
                secondButton.text = inAppMessage.message.inputs?.options!![1].text
            }

            secondImage.setOnClickListener {
                dismiss()
            }

            firstButton.setOnClickListener {
                sendReply(MessageAnswer(inAppMessage.id, inAppMessage.message.inputs!!.options[0].value, inAppMessage.messageKey))
                dismiss()
            }

            // Unlike the first button, this one also posts the dismissed result before closing.
            secondButton.setOnClickListener {
                sendReply(MessageAnswer(inAppMessage.id, inAppMessage.message.inputs!!.options[1].value, inAppMessage.messageKey))
                notifyDismissed(inAppMessage)
                dismiss()
            }
        }
        notifySeen(inAppMessage.id, inAppMessage.messageKey)
    }

    private fun sendReply(messageAnswer: MessageAnswer) {
        // The result goes to whichever listener is registered for reply_key on this fragment's
        // parent fragment manager.
        setFragmentResult("reply_key", bundleOf("message_ans_key" to messageAnswer))
    }

    fun notifyDismissed(inAppMessage: InAppMessage) {
        setFragmentResult("dismissed_key", bundleOf("inappmesg_key" to inAppMessage))
    }

    fun notifySeen(mesgId: String, mesgKey: String) {
        setFragmentResult(
            "seen_key",
            bundleOf("mesg_id_key" to inAppMessage.id, "mesg_key_key" to mesgKey)
        )
    }

    private companion object {

        const val KEY = "key"
        const val KEY_COUNT_NOTIF = "key_count_notif"
    }
}
