/*
 * Shows a status question as an in-app message, lists its options in a RecyclerView and reports
 * the outcome to the parent through fragment results. onViewCreated fills in the count, logo,
 * title and description, then builds a StatusAdapter from the message's input options. Picking an
 * option posts "reply_key" with a MessageAnswer and the picked position. The close icon posts
 * "dismissed_key", and "seen_key" is posted once setup ends, before the user acts.
 */
package com.garrolix.dynamicui.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.garrolix.dynamicui.IStatusAction
import com.garrolix.dynamicui.R
import com.garrolix.dynamicui.StatusAdapter
import com.garrolix.dynamicui.databinding.DialogStatusBinding
import com.garrolix.dynamicui.models.InAppMessage
import com.garrolix.dynamicui.models.MessageAnswer

internal class StatusDialogFragment : BaseDialogFragment(R.layout.dialog_status) {
  private var binding: DialogStatusBinding? = null

  private val inAppMessage: InAppMessage by lazy {
    // Throws if the arguments hold no message under "key".
    requireArguments().getParcelable<InAppMessage>("key")!!
  }
  private val mNotifCount: Int by lazy {
    requireArguments().getInt("key_count_notif")
  }

  private fun sendReplyResult(messageAnswer: MessageAnswer, selected: Int) {
    // The answer and the option index travel in one bundle, so the receiver gets both the chosen
    // text and its position.
    setFragmentResult("reply_key", bundleOf("message_ans_key" to messageAnswer, "selected" to selected))
  }

  fun sendDismissedResult(inAppMessage: InAppMessage) {
    setFragmentResult("dismissed_key", bundleOf("inappmesg_key" to inAppMessage))
  }

  fun sendSeenResult(mesgId: String, mesgKey: String) {
    setFragmentResult("seen_key", bundleOf(
        "mesg_id_key" to inAppMessage.id,
        "mesg_key_key" to mesgKey)
    )
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding = DialogStatusBinding.bind(view)
    binding?.apply {

      /** apply text in count */
      notificationCount(thirdText, thirdText, mNotifCount)

      /** apply logo */
      loadImage(statusImage, null, inAppMessage.imageUrl)
      titleText.text = inAppMessage.message.title

      /** check if description is a [plain text] or [richText] **/
      isPlainText(inAppMessage.message.description) { isTrue ->
        when {
          // On true, secondText is shown with the parsed components and firstText gets the
          // converted text; otherwise only firstText is set, to the raw description.
          isTrue -> {
            /** if [plain text] then show [secondText] */
            secondText.visibility = View.VISIBLE

            /** parse richText **/
            richComponents(secondText, inAppMessage.message.description)

            /** convert richText to plainText and then assign to firstText **/
            firstText.text = richText(inAppMessage.message.description)
          }
          else -> {
            /** assign plainText to firstText **/
            firstText.text = inAppMessage.message.description
          }
        }
      }

      recyclerView.setHasFixedSize(true)
      recyclerView.adapter =
        StatusAdapter(
          inAppMessage.message.inputs!!.options,
          object : IStatusAction {
            override fun onStatusSelected(position: Int, selected: String) {
              sendReplyResult(MessageAnswer(
                inAppMessage.id,
                selected,
                inAppMessage.messageKey),
                position
              )
              // The reply is posted first and the dialog then closes; this path sends no dismissed
              // result.
              dialog?.dismiss()
            }
          },
        )

      // The close icon reports the dismissal before calling dismiss().
      rootImage.setOnClickListener {
        sendDismissedResult(inAppMessage)
        dismiss()
      }
    }
    sendSeenResult(inAppMessage.id, inAppMessage.messageKey)
  }

}
