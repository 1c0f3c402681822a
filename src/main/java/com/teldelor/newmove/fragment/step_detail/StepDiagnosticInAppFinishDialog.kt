/*
 * Shows the outcome of an in-app diagnostic submission as a full-screen slide-up dialog. The
 * referenceNumber navigation argument decides the content. When it is empty, the dialog shows the
 * failure icon and texts. Otherwise it shows the success texts, with the number inserted into the
 * title format. The call-to-action button closes the dialog through the overridden dismiss, which
 * first posts an empty fragment result under the key dismiss.
 */
package com.teldelor.newmove.fragment.step_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.teldelor.move.R
import com.teldelor.move5.databinding.DialogStepDiagnosticInAppFinishBinding
import com.teldelor.newmove.fragment.common_dialog.FullScreenSlideUpDialogFragment
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

class StepDiagnosticInAppFinishDialog : FullScreenSlideUpDialogFragment() {
    val args: StepDiagnosticInAppFinishDialogArgs by navArgs()
    /**
     * Nullable because onDestroyView clears it, so every use goes through safe calls.
     */
    private var binding: DialogStepDiagnosticInAppFinishBinding? = null

    private fun onDismissClicked(v: View) {
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogStepDiagnosticInAppFinishBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun dismiss() {
        // Sent before closing. The bundle is empty, so only the key carries meaning.
        setFragmentResult("dismiss", Bundle())
        super.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty reference number means the submission failed
        if (args.referenceNumber.isEmpty()) {
            binding?.icon?.setImageResource(R.drawable.ic_surprised)
            binding?.header?.setText(translateOrEmpty(LocalizationKey.DiagnosticSubmissionFailedHeader))
            binding?.titleText?.setText(translateOrEmpty(LocalizationKey.DiagnosticSubmissionFailedTitle))
            binding?.messageText?.setText(translateOrEmpty(LocalizationKey.DiagnosticSubmissionFailedMessage))
            binding?.ctaBtn?.setText(translateOrEmpty(LocalizationKey.DiagnosticSubmissionFailedCTA))
        } else {
            binding?.icon?.setImageResource(R.drawable.ic_happy)
            binding?.header?.setText(translateOrEmpty(LocalizationKey.DiagnosticSubmissionSuccessHeader))
            // On success, the formatted title and the message are joined with a blank line into
            // messageText. The reference number fills the title's format placeholder. titleText is
            // not set in this branch.
            binding?.messageText?.setText(
                String.format(
                    translateOrEmpty(LocalizationKey.DiagnosticSubmissionSuccessTitle),
                    args.referenceNumber
                ) + "\n\n" +
                        translateOrEmpty(LocalizationKey.DiagnosticSubmissionSuccessMessage)
            )
            binding?.ctaBtn?.setText(translateOrEmpty(LocalizationKey.DiagnosticSubmissionSuccessCTA))
        }
        // Both branches share this listener, which closes the dialog through the overridden
        // dismiss so the result is still posted.
        binding?.ctaBtn?.setOnClickListener(::onDismissClicked)
    }
}
