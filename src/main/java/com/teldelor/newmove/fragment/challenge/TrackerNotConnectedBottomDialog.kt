/*
 * Shows a message that the account has no step tracker and offers to set one up or cancel.
 * onCreateView hosts the Compose layout in a ComposeView, and onViewCreated logs that the dialog
 * was shown. Each button records its analytics event first and then acts. The primary button opens
 * SetupTrackerActivity and closes the dialog, while the secondary button only closes it. The
 * injected analyticsManager is the only state these methods share.
 */
package com.teldelor.newmove.fragment.challenge

import android.content.Intent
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
import com.teldelor.newmove.activity.SetupTrackerActivity
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.BottomMessageColumn
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.compose.view.NewCTASecondary
import com.teldelor.newmove.fragment.setup_tracker.SetupTrackerV2FragmentArgs
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TrackerNotConnectedBottomDialog() : Hilt_TrackerNotConnectedBottomDialog() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Composable
    private fun InitView() {
        BottomMessageColumn(0.dp) {
            // The content sits in one column with a navy background and 16.dp padding. It is
            // stacked top-down, with spacers of 16, 16, 24 and 16 dp around the title, the
            // description and the two buttons.
            Column(
                Modifier
                    .background(MoveColor.navy07)
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(16.dp))

                // Each label is looked up by localization key, with an English default text passed
                // alongside.
                Text(
                    text = translateOrEmpty(
                        key = LocalizationKey.TrackerNotConnectedTitle,
                        default = "Tracker not connected"
                    ),
                    style = MoveTypography.dialogHeaderLight
                )

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = translateOrEmpty(
                        key = LocalizationKey.TrackerNotConnectedDesc,
                        default = "Your MOVE account is not connected to a tracker." +
                                " To start counting your steps and join challenges, setup a" +
                                " tracker first and join the challenge again."
                    ),
                    style = MoveTypography.dialogCaptionText
                )

                Spacer(modifier = Modifier.height(24.dp))

                NewCTAPrimary(
                    modifier = Modifier.fillMaxWidth(),
                    text = translateOrEmpty(
                        key = LocalizationKey.TrackerNotConnectedSetUpCTA,
                        default = "Set up a tracker"
                    )
                ) {
                    // The click is logged before startSetupTrackerActivity, which itself dismisses
                    // this dialog.
                    trackSetupClick()
                    startSetupTrackerActivity()
                }

                Spacer(modifier = Modifier.height(16.dp))

                NewCTASecondary(
                    modifier = Modifier.fillMaxWidth(),
                    text = translateOrEmpty(
                        key = LocalizationKey.TrackerNotConnectedCancelCTA,
                        default = "Cancel"
                    )
                ) {
                    trackCancelClick()
                    dismiss()
                }
            }
        }
    }

    private fun startSetupTrackerActivity() {
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // must only run while the dialog is showing.
        val context = requireActivity()
        val intent = Intent(context, SetupTrackerActivity::class.java)
        // The setup args are built with the fixed value 5 and copied into the intent's extras
        // through toBundle.
        intent.putExtras(SetupTrackerV2FragmentArgs(5).toBundle())
        context.startActivity(intent)
        // Dismissing after the launch closes this dialog, so it is gone when the user returns from
        // the setup screen.
        dismiss()
    }

    //Analytics
    private fun trackDialogShown() {
        analyticsManager.trackTrackerNotConnectedPopup()
    }

    private fun trackCancelClick() {
        analyticsManager.trackTrackerNotConnectedCancel()
    }

    private fun trackSetupClick() {
        analyticsManager.trackTrackerNotConnectedSetUp()
    }

    // Region - Cycle management
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ComposeView uses the fragment's context. MaterialTheme wraps InitView so that the
        // Material Text and buttons get theme defaults.
        val view = ComposeView(requireContext())
        view.setContent {
            MaterialTheme {
                InitView()
            }
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs each time the view is created, so a recreated dialog logs the shown event
        // again.
        trackDialogShown()
    }
    // Endregion
}
