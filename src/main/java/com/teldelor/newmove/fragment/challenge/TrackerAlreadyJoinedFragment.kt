/*
 * Shows a full-screen Compose notice that the connected tracker has already been used to join this
 * challenge, along with the tracker identifier read from the challenge detail view model.
 * onCreateView hosts InitView in a ComposeView. onViewCreated then logs a screen-view analytics
 * event. The single button logs its own analytics event and then closes the host activity. Because
 * the view model is scoped to the R.id.challenge_upcoming_detail navigation graph, this fragment
 * must be shown while that graph is on the back stack.
 */
package com.teldelor.newmove.fragment.challenge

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
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.navGraphViewModels
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TrackerAlreadyJoinedFragment :
    Hilt_TrackerAlreadyJoinedFragment() {

    /**
     * Hilt fills this field when the fragment is attached, and it is read only from onViewCreated
     * and the button click, so it is always set by then.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    // Shared with the challenge detail graph, created by this fragment's own factory
    private val viewModel: ChallengeDetailFragmentViewModel by navGraphViewModels(R.id.challenge_upcoming_detail) {
        // This factory is used only if no instance exists yet in the graph scope; otherwise the
        // instance created by another destination in the same graph, along with its tracker data,
        // is reused.
        defaultViewModelProviderFactory
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The ComposeView becomes the fragment's root view, so the whole screen is drawn by
        // Compose rather than an XML layout.
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    InitView()
                }
            }
        }
    }

    @Composable
    private fun InitView() {
        // The outer column stacks three parts: a 48dp white strip with a divider, a scrolling
        // content area, and a button area of fixed height.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MoveColor.navy07),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(Color.White)
            )
            Divider(color = colorResource(id = R.color.navy06))

            // The weight of 1f gives this box all the height left over after the top strip and the
            // button box, so the button stays pinned at the bottom and long translated text
            // scrolls inside this box instead of pushing the button off screen.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                contentAlignment = Alignment.TopStart,
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {

                    Spacer(modifier = Modifier.height(27.dp))

                    Image(
                        painterResource(id = R.drawable.ic_caution),
                        contentDescription = "image",
                        modifier = Modifier
                            .height(120.dp)
                            .width(120.dp)
                    )
                    Spacer(modifier = Modifier.height(38.dp))
                    // Each translateOrEmpty call pairs a localisation key with the English text
                    // written next to it in the code.
                    Text(
                        text = translateOrEmpty(
                            LocalizationKey.TrackerAlreadyJoinedTitle,
                            "Tracker ID already used before for this challenge"
                        ),
                        color = MoveColor.navy01,
                        style = MoveTypography.h3Light
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    Text(
                        text = translateOrEmpty(
                            LocalizationKey.TrackerAlreadyJoinedContent,
                            "The connected tracker cannot be used for this challenge as it has already been used before to join the same challenge with another Pacelane account."
                        ),
                        color = MoveColor.navy01,
                        style = MoveTypography.h6.copy(lineHeight = 24.sp)
                    )

                    Spacer(modifier = Modifier.height(32.dp))

                    // The label and identifier are joined with a newline so the identifier sits on
                    // its own line; for example, the label "Tracker Id: " and an identifier "ABC"
                    // render as "Tracker Id: " followed by "ABC" below it.
                    Text(
                        text = translateOrEmpty(
                            LocalizationKey.TrackerAlreadyJoinedTrackerIdLabel,
                            "Tracker Id: "
                        ) + "\n" + viewModel.getTrackerIdentifier(),
                        color = MoveColor.navy01,
                        modifier = Modifier
                            .fillMaxWidth(),
                        style = MoveTypography.h6Bold.copy(lineHeight = 24.sp)
                    )
                }
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(20.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The click logs the CTA event first and then finishes the activity; if the
                // fragment is no longer attached, activity is null, so the event is still logged
                // but nothing closes.
                NewCTAPrimary(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MoveColor.coral03),
                    text = translateOrEmpty(LocalizationKey.TrackerAlreadyJoinedGotItCTA, "OK, got it!"),
                    onClick = {
                        trackGotItClicked()
                        activity?.finish()
                    }
                )
            }
        }
    }

    /**
     * Called only from the button's onClick, before the activity is finished.
     */
    private fun trackGotItClicked() {
        analyticsManager.trackTrackerNotUsedChallengeCta()
    }

    private fun trackScreenViewed() {
        analyticsManager.trackTrackerAlreadyUsedChallenge()
    }

    /**
     * This runs each time the view is created, so the screen-view event is logged again whenever
     * the view is rebuilt, such as after a configuration change or a return from the back stack.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackScreenViewed()
    }
}
