/*
 * Shows a tip in-app message with an image, title, description and count, and reports to the
 * parent through fragment results. It uses the same keys as the other dialogs: the close icon
 * posts "dismissed_key", and "seen_key" is posted at the end of onViewCreated. It reads no message
 * list and has no next button.
 */
package com.garrolix.dynamicui.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.garrolix.dynamicui.R
import com.garrolix.dynamicui.databinding.DialogTipBinding
import com.garrolix.dynamicui.models.InAppMessage

internal class TipDialogFragment : BaseDialogFragment(R.layout.dialog_tip) {
  private var binding: DialogTipBinding? = null

  private val inAppMessage: InAppMessage by lazy {
    // Throws if no message is stored under "key"; it is first read in onViewCreated.
    requireArguments().getParcelable<InAppMessage>("key")!!
  }

  private val mNotifCount: Int by lazy {
    requireArguments().getInt("key_count_notif")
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
    binding = DialogTipBinding.bind(view)
    binding?.apply {
      loadImage(firstImage, null, inAppMessage.imageUrl)
      fourthText.text = inAppMessage.message.title

      /** check if description is a [plain text] or [richText] **/
      isPlainText(inAppMessage.message.description) { isTrue ->
        when {
          // On true, secondText is shown with the parsed components and firstText holds the
          // converted text; otherwise firstText gets the description as is, and secondText keeps
          // its layout visibility.
          isTrue -> {
            /** if [plain text] then show [secondText] */
            secondText.visibility = View.VISIBLE

            /** parse richText **/
            richComponents(secondText, inAppMessage.message.description)

            /** convert richText to plainText and then assign to firstText **/
            firstText.text = richText(inAppMessage.message.description)
          }
          else -> firstText.text = inAppMessage.message.description
        }
      }

      /** text count */
      notificationCount(thirdText, thirdText, mNotifCount)

      // The dismissed result is sent before dismiss() runs.
      secondImage.setOnClickListener {
        sendDismissedResult(inAppMessage)
        dismiss()
      }
    }
    // Posted each time the view is created, so a recreated view reports the message as seen again.
    sendSeenResult(inAppMessage.id, inAppMessage.messageKey)
  }

}
