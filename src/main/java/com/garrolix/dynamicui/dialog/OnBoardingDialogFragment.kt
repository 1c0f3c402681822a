/*
 * Shows an onboarding in-app message taken from fragment arguments and reports what the user does
 * to the parent through fragment results. onViewCreated binds the view and fills in the image,
 * title, description and count. It then wires the close icon, offers a next button for a "tip"
 * message from the list, and last of all posts a seen result. The arguments are read lazily, so
 * they must be set before the view is created.
 */
package com.garrolix.dynamicui.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.garrolix.dynamicui.R
import com.garrolix.dynamicui.databinding.DialogOnboardingBinding
import com.garrolix.dynamicui.models.InAppMessage

internal class OnBoardingDialogFragment : BaseDialogFragment(R.layout.dialog_onboarding) {
  /**
   * Non-null only between onViewCreated and onDestroyView; bindNextButton uses ?. so it does
   * nothing outside that span.
   */
  private var binding: DialogOnboardingBinding? = null

  private val messageList: ArrayList<InAppMessage> by lazy {
    // Throws if the arguments lack this list, because the null result fails the non-null cast.
    requireArguments().getParcelableArrayList<InAppMessage>("key_list_message") as ArrayList<InAppMessage>
  }

  private val inAppMessage: InAppMessage by lazy {
    requireArguments().getParcelable<InAppMessage>("key")!!
  }
  private val mCountNotif: Int by lazy {
    requireArguments().getInt("key_count_notif")
  }
  private val btnNextMessageLabel: String? by lazy {
    requireArguments().getString("next_message_key")
  }

  private fun sendNextMessage(message: InAppMessage) {
    val bundle = Bundle().apply {
      putParcelable("key", message)
      // The next dialog receives one fewer pending message, e.g. a count of 3 is forwarded as 2.
      putInt("key_count_notif", mCountNotif - 1)
    }

    sendFragmentResult(bundle)
  }

  private fun sendFragmentResult(data: Bundle) {
    setFragmentResult("has_next_message_key", data)
  }

  private fun bindNextButton(
    message: InAppMessage
  ) {
    binding?.apply {
      button.visibility = View.VISIBLE
      button.text = btnNextMessageLabel
      button.setOnClickListener {
        sendNextMessage(message)
        dismiss()
      }
    }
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
    binding = DialogOnboardingBinding.bind(view)
    binding?.apply {
      loadImage(firstImage, null, inAppMessage.imageUrl)
      fourthText.text = inAppMessage.message.title

      /** this can be [rich text] || [plain text] */
      secondText.text = inAppMessage.message.description

      /** check if description is a [plain text] or [richText] **/
      isPlainText(inAppMessage.message.description) { isTrue ->
        /** if [plain text] then show [firstText] */
        when {
          // On true, firstText is shown with the parsed components and secondText is overwritten
          // with the converted text; otherwise secondText keeps the raw description.
          isTrue -> {
            firstText.visibility = View.VISIBLE

            /** parse richText **/
            richComponents(firstText, inAppMessage.message.description)

            /** convert richText to plainText and then assign to secondText **/
            secondText.text = richText(inAppMessage.message.description)

          }
          else -> secondText.text = inAppMessage.message.description
        }
      }

      /** apply text in count */
      notificationCount(thirdText, thirdText, mCountNotif)
      secondImage.setOnClickListener {
        sendDismissedResult(inAppMessage)
        dismiss()
      }
    }

    // Each message whose key contains "tip", ignoring case, rebinds the same button, so the last
    // match decides what a click forwards; with no match the button keeps its layout visibility.
    messageList.forEach { message ->
      if (message.messageKey.contains("tip", true)) {
        bindNextButton(message)
      }
    }

    // Posted after all bindings, each time the view is created.
    sendSeenResult(inAppMessage.id, inAppMessage.messageKey)
  }

  companion object

}
