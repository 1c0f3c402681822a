/*
 * Shows a dialog saying the selected tracker is already linked to another account, built in
 * Compose inside a ComposeView. It reads the tracker id, type, destination and unbind checks from
 * the activity-scoped SetupTrackerSharedViewModel, so earlier setup steps must have filled that
 * model before this dialog opens. The upper area scrolls and holds an image, a title, a message,
 * the tracker id and support text. The bottom bar stays fixed and holds a close button, plus an
 * unbind button when allowed that opens the force-unbind half-modal. An analytics event is sent
 * when the view is created and before each button action runs; it is skipped when no tracker type
 * is set.
 */
package com.teldelor.newmove.fragment.setup_tracker.force_unbind_tracker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.MoveHtmlText
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.compose.view.NewCTASecondary
import com.teldelor.newmove.fragment.setup_tracker.SetupTrackerSharedViewModel
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.ClipboardUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@ExperimentalAnimationApi
@ExperimentalFoundationApi
@AndroidEntryPoint
class AlreadyConnectTrackerDialog : Hilt_AlreadyConnectTrackerDialog() {

    /**
     * Used only by the three tracking methods, and first in onViewCreated. By then Hilt has
     * injected this field, so the lateinit is never read unset.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Scoped to the activity, so this dialog and the other setup screens share one instance.
     * Values set earlier in the flow are visible here, and they outlive this dialog.
     */
    private val trackerSharedViewModel: SetupTrackerSharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The UI is built entirely in Compose, with no XML layout. MaterialTheme supplies defaults
        // to the Material Text and Divider used below.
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
        // Runs each time the view is created. A recreated view, for example after a configuration
        // change, sends the event again.
        trackScreenViewed()
    }

    @Composable
    fun InitView() {
        // Splits the screen into two parts. The content box uses weight(1f), so it takes whatever
        // height the bottom bar leaves. This keeps the buttons pinned while the content above
        // scrolls.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The background comes before verticalScroll, so it fills the visible area. The
            // padding comes after it, so the padding scrolls with the content.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MoveColor.navy07)
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(32.dp))

                    Image(
                        painter = painterResource(id = R.drawable.ic_surprised),
                        contentDescription = "image",
                        modifier = Modifier.size(120.dp)
                    )

                    Spacer(modifier = Modifier.height(32.dp))

                    Text(
                        text = translateOrEmpty(
                            key = LocalizationKey.NewSetupTrackerAlreadyConnectedErrorTitle,
                            default = "Your tracker has already been linked to another account"
                        ),
                        color = MoveColor.navy01,
                        style = MoveTypography.h3Light.copy(lineHeight = 32.sp)
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    Text(
                        text = translateOrEmpty(
                            key = LocalizationKey.NewSetupTrackerAlreadyConnectedErrorMessage,
                            default = "Your tracker cannot be used for this account as it has already been linked to another Teldelor MOVE account."
                        ),
                        color = MoveColor.navy01,
                        style = MoveTypography.h6.copy(lineHeight = 24.sp)
                    )

                    Spacer(modifier = Modifier.height(32.dp))

                    // Long press copies the tracker id
                    Text(
                        text = translateOrEmpty(
                            key = LocalizationKey.NewSetupTrackerAlreadyConnectedTrackerId,
                            default = "Tracker Id: "
                        ) + "\n"
                                + trackerSharedViewModel.selectedTrackerIdentifier,
                        modifier = Modifier
                            .fillMaxWidth()
                            .combinedClickable(
                                onLongClick = { copyTrackerIdentifier() },
                                onClick = {}
                            ),
                        color = MoveColor.navy01,
                        style = MoveTypography.h6Bold.copy(lineHeight = 24.sp)
                    )

                    Spacer(modifier = Modifier.height(32.dp))

                    // No default text is passed, so this block shows only what the localization
                    // key provides.
                    MoveHtmlText(
                        text = translateOrEmpty(key = LocalizationKey.NewSetupTrackerAlreadyConnectedErrorContactSupport),
                        style = MoveTypography.h6,
                        color = MoveColor.navy01
                    )
                }
            }
            // Bottom buttons
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(Color.White)
            ) {
                // Box stacks its children, so the divider sits along the top edge of the bar. The
                // Column's 16dp padding keeps the buttons clear of it.
                Divider(color = MoveColor.navy06)
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .background(Color.White),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Main CTA
                    NewCTAPrimary(
                        modifier = Modifier.fillMaxWidth(),
                        text = translateOrEmpty(
                            key = LocalizationKey.NewSetupTrackerAlreadyConnectedErrorButton,

                            ),
                        onClick = {
                            trackPrimaryButtonClicked()
                            closeTrackerFlow()
                        }
                    )
                    // Both checks must pass for the unbind button to appear. If either fails, only
                    // the close button remains and the force-unbind dialog cannot be reached from
                    // here. The spacer is inside the condition, so no gap is left when the button
                    // is hidden.
                    if (trackerSharedViewModel.isUnbindTrackerEnabled() && trackerSharedViewModel.isNotExceedLimitUnbind()) {
                        Spacer(modifier = Modifier.height(16.dp))
                        // Unbind
                        NewCTASecondary(
                            modifier = Modifier.fillMaxWidth(),
                            text = translateOrEmpty(
                                key = LocalizationKey.NewSetupTrackerAlreadyConnectedUnbindButton),
                            onClick = {
                                trackUnbindButtonClicked()
                                navigateToForceUnbindDialog()
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs on long press of the tracker id text. When selectedTrackerIdentifier is null, nothing
     * is copied and no toast is shown. The toast text comes only from its localization key, with
     * no default.
     */
    private fun copyTrackerIdentifier() {
        trackerSharedViewModel.selectedTrackerIdentifier?.apply {
            ClipboardUtil.copyToClipboard(requireContext(), this)
            Toast.makeText(
                requireContext(),
                translateOrEmpty(key = LocalizationKey.NewTrackerAlreadyConnectedTrackerIdCopied),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun closeTrackerFlow() {
        // If the flow was heading to remoteTrackerFragment, the whole activity is finished and the
        // setup flow ends. Otherwise only this dialog is dismissed and the activity stays open.
        // dismiss() runs in both cases, even after finish().
        if (trackerSharedViewModel.selectedDestination == R.id.remoteTrackerFragment) {
            activity?.finish()
        }
        dismiss()
    }

    private fun navigateToForceUnbindDialog() {
        // Runs after the unbind analytics event. It opens the force-unbind half-modal through the
        // nav graph action and does not dismiss this dialog itself.
        findNavController().navigate(R.id.toForceUnbindTrackerHalfModalDialog)
    }

    private fun trackScreenViewed() {
        // Sends the event only when a tracker type is set, passing that type as the event's
        // argument. The two click trackers below follow the same pattern.
        trackerSharedViewModel.selectedTrackerType?.apply {
            analyticsManager.trackTrackerAlreadyConnected(this)
        }
    }

    private fun trackPrimaryButtonClicked() {
        // Sent before closeTrackerFlow, so the event is recorded before the activity may finish.
        trackerSharedViewModel.selectedTrackerType?.apply {
            analyticsManager.trackTrackerAlreadyConnectedSetup(this)
        }
    }

    private fun trackUnbindButtonClicked() {
        // Sent before navigating, so the event is recorded before the half-modal opens.
        trackerSharedViewModel.selectedTrackerType?.apply {
            analyticsManager.trackTrackerAlreadyConnectedUnbind(this)
        }
    }

}
