/*
 * Shows a confirmation dialog for leaving email verification. When the view is created, it fills
 * the title, message, leave and cancel labels from the localization manager and makes the cancel
 * text visible. Only the leave action is wired here. Tapping it navigates to account creation and
 * then clears the stored registration resume page by passing null.
 */
package com.teldelor.newmove.fragment.verify_email

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.teldelor.newmove.sign_in.use_case.RegisterResumeLogic
import com.teldelor.newmove.tool.localisation.LocalizationKey
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VerifyEmailQuitDialogFragment : Hilt_VerifyEmailQuitDialogFragment() {
    @Inject
    lateinit var registerResumeLogic: RegisterResumeLogic

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every binding access is null-safe, so if the binding is absent the labels are skipped
        // without error.
        binding?.titleTextView?.text =
            localizationManager.getLocalized(LocalizationKey.NewVerifyEmailPopupTitle)
        binding?.messageTextView?.text =
            localizationManager.getLocalized(LocalizationKey.NewVerifyEmailPopupMessage)
        binding?.mainActionTextView?.text =
            localizationManager.getLocalized(LocalizationKey.NewVerifyEmailPopupLeave)
        binding?.cancelActionTextView?.visibility = View.VISIBLE
        binding?.cancelActionTextView?.text =
            localizationManager.getLocalized(LocalizationKey.NewVerifyEmailPopupCancel)

        binding?.mainActionTextView?.setOnClickListener(::onLeaveClick)
    }

    private fun onLeaveClick(view: View) {
        findNavController().navigate(VerifyEmailQuitDialogFragmentDirections.actionToCreateAccount())
        registerResumeLogic.setResumePage(null)
    }
}
