/*
 * Lets the user confirm force-unbinding the tracker chosen in the activity-scoped setup view
 * model, with a Compose UI hosted in a ComposeView. Tapping "Unbind now" logs analytics, then
 * collects the use case's UIState flow. Loading shows a progress dialog; success dismisses it and
 * navigates to the success dialog; error dismisses it and shows a generic error dialog. Cancel and
 * the error dialog's retry both leave via navigateBack, which finishes the activity, pops to the
 * stored destination or does nothing, depending on the shared view model's selectedDestination.
 */
package com.teldelor.newmove.fragment.setup_tracker.force_unbind_tracker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.teldelor.dacadoo.fragment.DacadooErrorDialogFragment
import com.teldelor.move.R
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.BottomMessageColumn
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.compose.view.NewCTASecondary
import com.teldelor.newmove.exception.GenericException
import com.teldelor.newmove.external.api.facade.model.NoContent
import com.teldelor.newmove.fragment.common_dialog.util.ErrorDialogManager
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager
import com.teldelor.newmove.fragment.setup_tracker.SetupTrackerSharedViewModel
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Also acts as the error dialog's callback, so onRetry is invoked from the error dialog shown by
 * errorDialogManager.
 */
@AndroidEntryPoint
class ForceUnbindTrackerHalfModalDialog : Hilt_ForceUnbindTrackerHalfModalDialog(), DacadooErrorDialogFragment.Callback {

    @Inject
    lateinit var unbindTrackerUsecase: ForceUnbindTrackerUsecase

    @Inject
    lateinit var progressDialogManager: ProgressDialogManager

    @Inject
    lateinit var errorDialogManager: ErrorDialogManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Composable
    private fun PreviewThis() {
        InitView()
    }

    /**
     * Falls back to an empty identifier when none is selected. Collection runs in
     * viewLifecycleOwner's lifecycleScope, so it stops when this view is destroyed. Each tap
     * launches a new collection.
     */
    private fun callUnbindTracker() {
        unbindTrackerUsecase.forceUnbind(
            trackerSharedViewModel.selectedTrackerIdentifier ?: ""
        )
            .onEach { state ->
                Timber.d("==>callUnbindTracker:$state")
                // The else branch ignores any UIState other than Loading, Success and Error.
                when (state) {
                    is UIState.Loading -> {
                        // Uses childFragmentManager, so the progress dialog is attached to this
                        // dialog rather than to the activity.
                        progressDialogManager.show(
                            childFragmentManager
                        )
                    }

                    is UIState.Success<NoContent> -> {
                        progressDialogManager.dismiss()
                        // The progress dialog is dismissed before navigating, so it does not stay
                        // attached after the destination changes.
                        findNavController().navigate(ForceUnbindTrackerHalfModalDialogDirections.actionToSuccessDialog())
                    }

                    is UIState.Error -> {
                        progressDialogManager.dismiss()
                        // Shows a GenericException with an empty message, so the error dialog's
                        // content does not depend on the failure that occurred.
                        errorDialogManager.show(
                            childFragmentManager, GenericException(
                                ""
                            )
                        )
                    }
                    else -> {}
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Records the cancel event before navigating, because finishing the activity or popping the
     * stack may take this fragment away.
     */
    private fun onCancel() {
        trackCancelAnalytics()
        navigateBack()
    }

    /**
     * There are three cases. The remote tracker destination finishes the whole activity. Any other
     * id except -1 pops back to that destination and keeps it on the stack (inclusive false). For
     * -1, nothing happens and the dialog stays open.
     */
    private fun navigateBack() {
        if (trackerSharedViewModel.selectedDestination == R.id.remoteTrackerFragment) {
            activity?.finish()
        } else if (trackerSharedViewModel.selectedDestination != -1) {
            findNavController().popBackStack(trackerSharedViewModel.selectedDestination, false)
        }
    }

    private fun trackCancelAnalytics() {
        // Analytics are sent only when a tracker type is selected; a null type skips the event
        // silently.
        trackerSharedViewModel.selectedTrackerType?.let {
            analyticsManager.trackUnbindTrackerCancel(
                it
            )
        }
    }

    private fun trackUnbindAnalytics() {
        trackerSharedViewModel.selectedTrackerType?.let {
            analyticsManager.trackUnbindCtaPopup(
                it
            )
        }
    }

    private fun trackScreenView() {
        trackerSharedViewModel.selectedTrackerType?.let {
            analyticsManager.trackUnbindTrackerPopup(
                it
            )
        }
    }

    /**
     * Scoped to the activity, so selectedTrackerIdentifier, selectedTrackerType and
     * selectedDestination are shared with other fragments of the same activity.
     */
    private val trackerSharedViewModel: SetupTrackerSharedViewModel by activityViewModels()

    @Composable
    fun InitView() {
        BottomMessageColumn(0.dp) {
            Column(
                modifier = Modifier
                    .background(MoveColor.navy07)
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(32.dp))

                // translateOrEmpty takes the English text as its fallback argument.
                Text(
                    text = LocalizationKey.UnbindTrackerHalfModalPromptTitle.translateOrEmpty("Unbind Tracker"),
                    style = MoveTypography.dialogHeaderLight
                )

                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = LocalizationKey.UnbindTrackerHalfModalPromptDesc.translateOrEmpty(
                        "Your tracker will no longer be connected " +
                                "to other Example Health"
                    ),
                    style = MoveTypography.dialogCaptionText
                )

                Spacer(modifier = Modifier.height(24.dp))

                // CTA
                NewCTAPrimary(
                    modifier = Modifier.fillMaxWidth(),
                    text = LocalizationKey.UnbindTrackerHalfModalUnbindNowCTA.translateOrEmpty("Unbind now")
                ) {
                    // The CTA analytics event is logged before the unbind call starts, so it is
                    // recorded whatever the outcome.
                    trackUnbindAnalytics()
                    callUnbindTracker()
                }
                Spacer(modifier = Modifier.height(16.dp))
                NewCTASecondary(
                    modifier = Modifier.fillMaxWidth(),
                    text = LocalizationKey.UnbindTrackerHalfModalCancelCTA.translateOrEmpty("Cancel")
                ) {
                    onCancel()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The dialog has no XML layout; its whole view is this ComposeView wrapped in
        // MaterialTheme.
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    InitView()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the popup view event is sent again if the view is
        // recreated.
        trackScreenView()
    }

    override fun onErrorViewCreated() {
        // The interface must be named in super<> to reach its default implementation explicitly.
        super<DacadooErrorDialogFragment.Callback>.onErrorViewCreated()
    }

    override fun onRetry() {
        // Retry does not repeat the unbind call. It leaves via the same navigation as cancel, but
        // records no cancel analytics.
        navigateBack()
    }
}
