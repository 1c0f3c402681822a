/*
 * Shows a full-screen Compose confirmation after a tracker has been force-unbound, with a single
 * call-to-action that returns the user to where the setup flow began. The activity-scoped
 * SetupTrackerSharedViewModel supplies both the tracker type used for analytics and the
 * destination id to navigate back to. When the view is created the popup is logged. Tapping the
 * button logs the tap first and then navigates. Both analytics events are skipped while no tracker
 * type is selected.
 */
package com.teldelor.newmove.fragment.setup_tracker.force_unbind_tracker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.fragment.setup_tracker.SetupTrackerSharedViewModel
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

/**
 * Hilt injects analyticsManager into this fragment, so the field must not be read before the
 * fragment is attached.
 */
@AndroidEntryPoint
class ForceUnbindTrackerSucessDialog : Hilt_ForceUnbindTrackerSucessDialog() {

    /**
     * Scoped to the host activity, so the tracker type and destination chosen by earlier screens
     * in the setup flow are read from the same instance here.
     */
    private val trackerSharedViewModel: SetupTrackerSharedViewModel by activityViewModels()

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private fun gotoConnectTrackerPage(
    ) {
        Timber.d("gotoConntectTrackerPage")
        // Back to the screen the flow started from (the tracker is free now), as the unbind
        // prompt's cancel does; with no recorded destination only this dialog closes.
        if (trackerSharedViewModel.selectedDestination == R.id.remoteTrackerFragment) {
            // finish() only schedules the activity to close, so the back-stack pop below still
            // runs in the same call.
            activity?.finish()
        }
        // With inclusive set to false the recorded destination stays on the stack and becomes the
        // visible screen. popBackStack returns false when that id is not on the back stack, and in
        // that case dismiss() is the fallback.
        if (!findNavController().popBackStack(trackerSharedViewModel.selectedDestination, false)) dismiss()
    }


    /**
     * Reports the CTA tap tagged with the selected tracker type. It sends nothing while
     * selectedTrackerType is null.
     */
    private fun trackConnectCta() {
        trackerSharedViewModel.selectedTrackerType?.let {
            analyticsManager.trackUnbindTrackerConnectCta(trackerType = it)
        }
    }

    /**
     * Called from onViewCreated, so it fires each time the view is created, including after a
     * configuration change recreates it.
     */
    private fun trackCompletePopup() {
        trackerSharedViewModel.selectedTrackerType?.let {
            analyticsManager.trackUnbindTrackerCompletePopup(trackerType = it)
        }
    }


    /**
     * Lays the screen out in two stacked regions: scrolling image and text on top, and a fixed
     * button area below.
     */
    @Composable
    fun InitView() {
        Column(
            Modifier
                .background(color = MoveColor.navy07)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // weight(1F, false) caps this region at the height left over without forcing it to
            // fill that space. Short content therefore leaves the button directly beneath it,
            // while long content scrolls and the button stays on screen.
            Box(
                Modifier
                    .fillMaxWidth()
                    .weight(1F, false)
                    .verticalScroll(rememberScrollState()),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(Modifier.height(68.dp))

                    Image(
                        painterResource(
                            R.drawable.ic_unbind_success
                        ), contentDescription = "image",
                        modifier = Modifier
                            .height(120.dp)
                            .width(120.dp)
                    )

                    Spacer(Modifier.height(40.dp))
                    Text(
                        text = translateOrEmpty(
                            LocalizationKey.UnbindCompleteScreenTitle,
                            "Unbind Complete"
                        ),
                        style = MoveTypography.h1.copy(
                            fontWeight = FontWeight.Light,
                            lineHeight = 44.sp
                        ),
                        color = MoveColor.navy01
                    )

                    Spacer(Modifier.height(16.dp))
                    Text(
                        text = translateOrEmpty(
                            LocalizationKey.UnbindCompleteScreenDesc,
                            "Unbind Complete"
                        ),
                        style = MoveTypography.h6.copy(lineHeight = 24.sp),
                        color = MoveColor.navy01
                    )

                    Spacer(Modifier.height(30.dp))
                }
            }
            // Buttons portion
            Box(
                Modifier
                    .fillMaxWidth()
                    .wrapContentSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // Padding comes before background, so white fills only the inner area and a 16dp
                // margin of the parent's navy background surrounds the button.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .background(color = Color.White),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The tap is tracked before navigating, because finishing or popping can take
                    // this fragment off screen.
                    NewCTAPrimary(
                        modifier = Modifier.fillMaxWidth(),
                        text = translateOrEmpty(
                            LocalizationKey.UnbindCompleteScreenCTA,
                            "Connect tracker"
                        ),
                        onClick = {
                            trackConnectCta()
                            gotoConnectTrackerPage()
                        }
                    )

                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        // The ComposeView is this fragment's whole view. MaterialTheme is applied with its default
        // values around the screen.
        return ComposeView(context).apply {
            setContent {
                MaterialTheme() {
                    InitView()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs the completion popup only after the view exists, once per view creation.
        trackCompletePopup()
    }
}
