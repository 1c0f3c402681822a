/*
 * Dialog shown when a tracker is already connected. It fills the inherited binding with a
 * localized title, a message carrying the error code, an action button and support text. It then
 * adds an extra row that shows the tracker id from the "tracker_id_key" argument. Confirming
 * reports RESULT_OK to the target fragment, logs an analytics event and closes the dialog.
 * Long-pressing the id copies it to the clipboard and shows a toast.
 */
package com.teldelor.newmove.fragment.setup_tracker

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.internal.StabilityInferred
import com.teldelor.move.R
import com.teldelor.move5.databinding.DialogTrackerAlreadyBindExtraInfoBinding
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.analytics.FirebaseError
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.ClipboardUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@Deprecated("")
@StabilityInferred(parameters = 0)
class AlreadyConnectedErrorDialogFragment : Hilt_AlreadyConnectedErrorDialogFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Click listner for primary button.
     */
    private fun onGotItClicked(v: View?) {
        // The result goes back through the target-fragment callback with RESULT_OK and no intent
        // data. If no target fragment was set, nothing is delivered, but the event is still
        // tracked and the dialog still closes.
        targetFragment?.onActivityResult(40001, Activity.RESULT_OK, null)
        analyticsManager.trackTrackerConnectedCtaPage()
        dismiss()
    }

    /**
     * Click listener for tracker id in error description.
     */
    private fun copyTrackerIdOnLongClick(v: View?): Boolean {
        // Without an attached context nothing is copied or shown, yet the long click is still
        // reported as handled.
        context?.let { context ->
            val trackerId = arguments?.getString("tracker_id_key") ?: ""
            ClipboardUtil.copyToClipboard(context, trackerId)
            val trackerIdMessage = translateOrEmpty(LocalizationKey.NewTrackerAlreadyConnectedTrackerIdCopied)
            Toast.makeText(context, trackerIdMessage, Toast.LENGTH_SHORT).show()
        }
        // Returning true consumes the long press, so no further click handling follows.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.errorIcon?.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_caution))
        binding?.titleTextView?.text = localizationManager.getLocalized(LocalizationKey.NewTrackerAlreadyConnectedErrorTitle)
        // The localized message and the binding error code are joined by one space, giving the
        // message text, a space, then the code.
        binding?.messageTextView?.text = "%s %s".format(localizationManager.getLocalized(LocalizationKey.NewTrackerAlreadyConnectedErrorMessage), FirebaseError.TRACKER_BINDING_ALREADY_BIND.code)
        binding?.mainActionTextView?.text = localizationManager.getLocalized(LocalizationKey.OkGotIt)
        binding?.mainActionTextView?.setOnClickListener { onGotItClicked(it) }
        binding?.supportTextView?.text = localizationManager.getLocalized(LocalizationKey.NewSetupTrackerAlreadyConnectedErrorSupport)

        val inflater = LayoutInflater.from(context)
        // The container is passed as parent only for layout parameters. Because attachToRoot is
        // false, the row has to be added explicitly below.
        val errorExtraView = DialogTrackerAlreadyBindExtraInfoBinding.inflate(inflater, binding?.extraInfoContainer, false)
        errorExtraView.trackerIdTitle.text = translateOrEmpty(LocalizationKey.NewTrackerAlreadyConnectedTrackerId)
        // This uses the same key and empty fallback as the long-click copy, so the shown id and
        // the copied id always match.
        val trackerId = arguments?.getString("tracker_id_key") ?: ""
        errorExtraView.trackerIdValue.text = trackerId
        binding?.extraInfoContainer?.addView(errorExtraView.root)
        // The container is made visible only after the row has been added to it.
        binding?.extraInfoContainer?.visibility = View.VISIBLE
        errorExtraView.trackerIdValue.setOnLongClickListener { copyTrackerIdOnLongClick(it) }
    }

    companion object
}
