/*
 * Shows a non-cancelable error dialog for a Throwable passed in through its arguments. newInstance
 * serializes the throwable into the bundle, and onViewCreated reads it back, maps it to a
 * FirebaseError, logs it, and fills in the localized title, the message with the error code, and a
 * retry button. Retry and view creation are reported to the parent fragment only when that parent
 * implements Callback. show adds the dialog with a commit that tolerates state loss.
 */
package com.teldelor.dacadoo.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.teldelor.move.R
import com.teldelor.move5.databinding.DialogFragmentErrorBinding
import com.teldelor.newmove.exception.DacadooAccountPollingException
import com.teldelor.newmove.exception.GenericException
import com.teldelor.newmove.tool.analytics.FirebaseError
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.widget.ErrorDialogFragment
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * An error dialog
 */
class DacadooErrorDialogFragment : ErrorDialogFragment() {
    companion object {
        fun newInstance(throwable: Throwable?): DacadooErrorDialogFragment {
            val bundle = Bundle().apply {
                // This key must match the one read in onViewCreated; a null throwable is stored as
                // is and later maps to UNKNOWN_ERROR_CODE.
                putSerializable("intent_throwable_key", throwable)
            }
            return DacadooErrorDialogFragment().apply {
                arguments = bundle
            }
        }
    }

    init {
        // Back press and outside taps do not close the dialog, so it closes only when dismissed in
        // code, such as by the retry button.
        isCancelable = false
    }

    /**
     * Branches are checked in order, and null falls through to else, giving UNKNOWN_ERROR_CODE.
     */
    private fun Throwable?.toFirebaseError(): FirebaseError {
        return when (this) {
            is UnknownHostException,
            is SocketTimeoutException -> FirebaseError.NO_NETWORK_ERROR_CODE
            is DacadooAccountPollingException -> FirebaseError.DACADOO_CREATE_ACC_KEEP_PENDING
            is GenericException -> FirebaseError.EMPTY_ERROR_CODE
            else -> FirebaseError.UNKNOWN_ERROR_CODE
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(this, tag)
        // Committing this way avoids an IllegalStateException when called after the host saved its
        // state, but the dialog may then be lost on restore.
        ft.commitAllowingStateLoss()
    }

    interface Callback {
        fun onRetry()
        fun onErrorViewCreated() {}
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment holding destroyed views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogFragmentErrorBinding.bind(view)
        binding?.let { errorBinding ->
            context?.let {
                val typeface = ResourcesCompat.getFont(it, R.font.html_font_family_light_bold)
                errorBinding.titleTextView.typeface = typeface
                supportHTMLTextManager.setHtmlText(
                    errorBinding.titleTextView,
                    translateOrEmpty(LocalizationKey.DacadooErrorTitle) ?: ""
                )
            }
            // Casting a missing value yields null here rather than throwing.
            val throwable: Throwable? = arguments?.getSerializable("intent_throwable_key") as Throwable?
            val firebaseError = throwable.toFirebaseError()
            // A placeholder exception is logged when no throwable was passed.
            firebaseError.log(throwable ?: Exception("Unknown Error"))

            // The translated message is followed by a space and the error code.
            errorBinding.messageTextView.text =
                "%s %s".format(
                    translateOrEmpty(LocalizationKey.DacadooErrorMessage),
                    firebaseError.code
                )

            errorBinding.mainActionTextView.text =
                translateOrEmpty(LocalizationKey.DacadooErrorTryAgainLabel)
            errorBinding.mainActionTextView.setOnClickListener {
                (parentFragment as? Callback)?.onRetry()
                dismiss()
            }
            errorBinding.ctaSubContainer.visibility = View.GONE
        }
        (parentFragment as? Callback)?.onErrorViewCreated()
    }
}
