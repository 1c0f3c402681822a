/*
 * Shows a full-screen notice that a tracker hit its connection limit, and offers one button that
 * leaves the flow. The tracker type, identifier and chosen destination are read from a view model
 * shared with the hosting activity, so the fragment is built without arguments. Showing the screen
 * and dismissing it are each logged through the injected analytics manager, tagged with the
 * tracker type. Pressing the button dismisses the fragment, and for two destinations it also
 * finishes the activity.
 */
package com.teldelor.newmove.fragment.setup_tracker.fraud_prevention

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.MoveHtmlText
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.fragment.setup_tracker.SetupTrackerSharedViewModel
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ExceededTrackerConnectionErrorFragment : Hilt_ExceededTrackerConnectionErrorFragment() {

    /**
     * Hilt fills this field when the fragment attaches, so it is ready before onViewCreated and
     * exitFlow use it.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Scoped to the host activity rather than this fragment, so it holds the same tracker
     * selection the other setup screens in that activity see.
     */
    private val trackerSharedViewModel: SetupTrackerSharedViewModel by activityViewModels()

    companion object {

        // Takes no parameters because every value the screen shows comes from the shared view
        // model.
        fun newInstance() = ExceededTrackerConnectionErrorFragment()
    }

    /**
     * The fragment is dismissed first, then the dismissal is logged; the shared view model still
     * answers afterwards because it belongs to the activity.
     */
    private fun exitFlow() {
        dismiss()
        // orEmpty turns a missing tracker type into an empty string, so a value is always logged.
        analyticsManager.logExceededConnectionErrorDismiss(trackerSharedViewModel.selectedTrackerType.orEmpty())
        // Any other destination only dismisses this screen and leaves the activity running.
        when (trackerSharedViewModel.selectedDestination) {
            R.id.remoteTrackerFragment,
            R.id.wearableSelectionFragment,
            -> {
                // The remote tracker and wearable selection destinations also close the hosting activity.
                activity?.finish()
            }

            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged here rather than in onCreateView, so the event fires once the view exists.
        analyticsManager.logExceededConnectionErrorView(trackerSharedViewModel.selectedTrackerType.orEmpty())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The whole UI is Compose inside a ComposeView; requireContext throws if the fragment is
        // not attached.
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    InitView()
                }
            }
        }
    }

    @Composable
    fun InitView() {
        // The outer column splits the height between a scrolling content area and a fixed button
        // area at the bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MoveColor.navy07),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives this box all height left after the button section. Because
            // verticalScroll comes before padding, the padding scrolls with the content, and long
            // translated text stays reachable without pushing the button off screen.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MoveColor.navy07)
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(modifier = Modifier.height(81.dp))
                    Image(
                        painter = painterResource(id = R.drawable.ic_surprised),
                        contentDescription = "image",
                        Modifier.height(120.dp).width(120.dp),
                    )

                    Spacer(modifier = Modifier.height(32.dp))
                    Text(
                        text = translateOrEmpty(LocalizationKey.ExceededTrackerConnectionErrorTitle),
                        color = MoveColor.navy01,
                        style = MoveTypography.h3Light,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = translateOrEmpty(LocalizationKey.ExceededTrackerConnectionErrorMessage),
                        color = MoveColor.navy01,
                        style = MoveTypography.h6.copy(lineHeight = 24.sp),
                    )
                    Spacer(modifier = Modifier.height(32.dp))
                    // The label and the identifier are joined with a line break, so the identifier
                    // always starts on its own line.
                    Text(
                        text = translateOrEmpty(LocalizationKey.ExceededTrackerConnectionTrackerId, "Tracker Id: ") + "\n" + trackerSharedViewModel.selectedTrackerIdentifier,
                        modifier = Modifier.fillMaxWidth(),
                        color = MoveColor.navy01,
                        style = MoveTypography.h6Bold.copy(lineHeight = 24.sp),
                    )
                    Spacer(modifier = Modifier.height(60.dp))
                    // The support text goes to MoveHtmlText instead of Text, so markup in the
                    // translated string is handled there.
                    MoveHtmlText(
                        text = translateOrEmpty(LocalizationKey.ExceededTrackerConnectionErrorContactSupport),
                        style = MoveTypography.h6,
                        color = MoveColor.navy01,
                    )
                }
            }

            // Sits outside the scrolling box, so this gap stays fixed above the button.
            Spacer(modifier = Modifier.height(19.dp))
            Box(modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp),) {
                NewCTAPrimary(
                    modifier = Modifier.fillMaxWidth(),
                    text = translateOrEmpty(LocalizationKey.ExceededTrackerConnectionErrorButton),
                ) {
                    // The only way out this screen defines; the rest of the exit logic lives in
                    // exitFlow.
                    exitFlow()
                }
            }
        }
    }
}
