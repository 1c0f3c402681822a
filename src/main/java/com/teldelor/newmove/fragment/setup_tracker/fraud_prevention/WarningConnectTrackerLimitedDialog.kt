/*
 * Shows a Compose-drawn dialog fragment that asks whether to keep connecting a tracker. The
 * fragment shares SetupTrackerSharedViewModel with its host activity, so the user's choice reaches
 * other screens through sendProceedClickEvent: true from the proceed button, false from cancel.
 * When the view is created it resets the bind state and logs that the popup appeared. Each button
 * then logs its own analytics event and dismisses the dialog. Analytics calls get an empty string
 * when no tracker type is selected.
 */
package com.teldelor.newmove.fragment.setup_tracker.fraud_prevention

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.BottomMessageColumn
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.compose.view.NewCTASecondary
import com.teldelor.newmove.fragment.setup_tracker.SetupTrackerSharedViewModel
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WarningConnectTrackerLimitedDialog : Hilt_WarningConnectTrackerLimitedDialog() {
    /**
     * Scoped to the activity, not this fragment, so a choice sent here is still held after the
     * dialog is dismissed and can be read by any screen of the same activity.
     */
    private val trackerSharedViewModel by activityViewModels<SetupTrackerSharedViewModel>()

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var navigator: TrackerConnectionErrorNavigator

    @Composable
    fun InitView() {
        // The zero argument is passed on to BottomMessageColumn. The inner Column draws its own
        // navy background and padding.
        BottomMessageColumn(0.dp) {
            Column(
                modifier = Modifier
                    .background(MoveColor.navy07)
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 24.dp)
            ) {
                Text(
                    text = LocalizationKey.WarningConnectTrackerLimitTitle.translateOrEmpty(),
                    style = MoveTypography.dialogHeaderLight
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = LocalizationKey.WarningConnectTrackerLimitDesc.translateOrEmpty(),
                    style = MoveTypography.dialogCaptionText
                )
                Spacer(modifier = Modifier.height(24.dp))
                NewCTAPrimary(
                    modifier = Modifier.fillMaxWidth(),
                    text = LocalizationKey.WarningConnectTrackerLimitProceedCta.translateOrEmpty()
                ) {
                    proceedConnect()
                }
                Spacer(modifier = Modifier.height(16.dp))
                NewCTASecondary(
                    modifier = Modifier.fillMaxWidth(),
                    text = LocalizationKey.WarningConnectTrackerLimitCancelCta.translateOrEmpty("Cancel")
                ) {
                    // The decision is sent before dismiss, so it is already in the shared view
                    // model when the dialog closes.
                    trackerSharedViewModel.sendProceedClickEvent(false)
                    analyticsManager.trackFinalConnectCancel(trackerSharedViewModel.selectedTrackerType ?: "")

                    this@WarningConnectTrackerLimitedDialog.dismiss()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole view is one ComposeView, with InitView drawn inside MaterialTheme.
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
        // These run each time the view is created, including re-creation after a configuration
        // change, so the popup event can be logged more than once for one dialog.
        trackerSharedViewModel.resetBindState()
        analyticsManager.trackFinalConnectionPopup(trackerSharedViewModel.selectedTrackerType ?: "")
    }

    /**
     * Same order as the cancel path: send the choice, log the event, then dismiss.
     */
    private fun proceedConnect() {
        trackerSharedViewModel.sendProceedClickEvent(true)

        analyticsManager.trackProceedConnectCta(trackerSharedViewModel.selectedTrackerType ?: "")

        this@WarningConnectTrackerLimitedDialog.dismiss()
    }

    companion object {
        fun newInstance() = WarningConnectTrackerLimitedDialog()
    }
}
