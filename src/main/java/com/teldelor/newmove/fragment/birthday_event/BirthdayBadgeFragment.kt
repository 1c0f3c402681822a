/*
 * Shows a birthday badge popup built with Compose inside a fragment's view, and reports that it
 * appeared. A new instance gets its arguments from the `ChallengeCompletionModal` passed to
 * `newInstance`. When the view is ready, it tells `challengeCompletionManager` about the modal, if
 * there is one, and logs an analytics event. The page has a scrolling body with a title, a badge
 * card and a description, and a fixed footer with a Continue button. The button and the card both
 * close the popup, but by different paths.
 */
package com.teldelor.newmove.fragment.birthday_event

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.fragment.challenge_completion.ChallengeCompletionBaseDialogFragment
import com.teldelor.newmove.fragment.model.ChallengeCompletionModal
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.debounceClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BirthdayBadgeFragment : Hilt_BirthdayBadgeFragment() {

    companion object {
        /**
         * The modal goes in through the arguments bundle that
         * `ChallengeCompletionBaseDialogFragment.createArguments` builds, not through a
         * constructor.
         */
        fun newInstance(modal: ChallengeCompletionModal): BirthdayBadgeFragment {
            return BirthdayBadgeFragment().apply {
                arguments = ChallengeCompletionBaseDialogFragment.createArguments(modal)
            }
        }
    }

    @Composable
    private fun InitPage() {

        // The outer column paints the navy background behind the whole page, including the space
        // around the footer.
        Column(
            modifier = Modifier
                .background(
                    colorResource(id = R.color.navy07)
                )
        ) {
            // `weight(1f)` lets this column take all the height the divider and footer leave, and
            // only this column scrolls. So on a short screen the Continue button stays pinned at
            // the bottom while the text above it scrolls.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(16.dp)
                    .verticalScroll(rememberScrollState())
            ) {

                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(64.dp)
                )
                // Each visible string comes from a `LocalizationKey` through `translateOrEmpty`,
                // with an English string passed alongside it.
                Text(
                    text = LocalizationKey.BirthdayBadgePopupTitle.translateOrEmpty(
                        "Happy Birthday"
                    ),
                    style = MoveTypography.h1DemiBold.copy(
                        lineHeight = 44.sp
                    )
                )
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                )
                BirthdayBadgeCard()
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp)
                )
                Text(
                    text = LocalizationKey.BirthdayBadgePopupDesc.translateOrEmpty(
                        "We hope you have an amazing birthday! Keep up the great work on your fitness journey"
                    ),
                    style = MoveTypography.h4.copy(
                        lineHeight = 28.sp
                    )
                )
            }

            Divider(color = colorResource(id = R.color.navy06))

            Box(
                modifier = Modifier
                    .background(
                        Color.White
                    )
                    .padding(16.dp)
            ) {
                // `debounceClick` wraps the handler, so quick repeated taps are filtered before
                // they reach the tracking and dismiss calls.
                NewCTAPrimary(
                    modifier = Modifier.fillMaxWidth(),
                    text = LocalizationKey.BirthdayBadgePopupCTA.translateOrEmpty(
                        "Continue"
                    ),
                    onClick = debounceClick {
                        analyticsManager.trackBirthdayPopupCta()
                        // The flag is set to false before `dismiss()` is called, so it already
                        // holds false when dismissal runs. The badge click path never changes this
                        // flag.
                        needRequestAcknowledgeOnDismiss = false
                        dismiss()
                    },
                )
            }

        }


    }

    @Composable
    private fun BirthdayBadgeCard() {

        // The whole card, border included, is one click target that leads to `handleBadgeClick`.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = colorResource(id = R.color.navy06)
                )
                .background(Color.White)
                .clickable(onClick = ::handleBadgeClick
                )


        ) {

            // The four padding values are start 24, top 24, end 20 and bottom 24 dp.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp, 24.dp, 20.dp, 24.dp)
            ) {
                // `text` and `desc` stack on the left, and `image` sits on the right.
                val (text, desc, image) = createRefs()

                Text(
                    modifier = Modifier
                        .constrainAs(text) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            // Ending at `image.start` with `fillToConstraints` makes the title as
                            // wide as the gap left of the image, so long translations wrap instead
                            // of running under the cake. The 23 dp end padding adds a gap before
                            // the image.
                            end.linkTo(image.start)
                            width = Dimension.fillToConstraints
                        }
                        .padding(
                            end = 23.dp,
                            bottom = 12.dp
                        ),
                    text = LocalizationKey.BirthdayBadgeCardTitle.translateOrEmpty(
                        "You\u2019ve just earned"
                    ),
                    style = MoveTypography.captionTextDemiBold
                )

                Text(
                    modifier = Modifier
                        .constrainAs(desc) {
                            // `desc` hangs from the title's bottom edge, and the title's 12 dp
                            // bottom padding sets the gap between them.
                            top.linkTo(text.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(image.start)
                            width = Dimension.fillToConstraints
                        }
                        .padding(
                            end = 23.dp
                        ),
                    text = LocalizationKey.BirthdayBadgeCardDesc.translateOrEmpty(
                        "Birthday Badge"
                    ),
                    style = MoveTypography.h4DemiBold
                )

                Image(
                    modifier = Modifier
                        .constrainAs(image) {
                            // Linking both top and bottom to the parent centres the 120 dp image
                            // vertically. When the two texts are shorter than the image, the image
                            // sets the card's height.
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(parent.end)
                        }
                        .size(120.dp),
                    painter = painterResource(id = R.drawable.image_birthday_cake),
                    contentDescription = "birthday cake"
                )

            }

        }

    }

    @Composable
    private fun PreviewInitPage() {
        InitPage()
    }

    /**
     * The click does anything only when `userReward` exists and its `data` carries a non-null
     * `badge`. If the reward, its data or its badge is missing, the tap is ignored and the popup
     * stays open.
     */
    private fun handleBadgeClick() {
        userReward?.let {
            if (it.data?.badge != null) {
                // `userReward` is read again here, inside the first check. Only after `callback`
                // (when set) receives the reward is the popup dismissed.
                userReward?.let { reward -> callback?.onRewardShown(reward) }
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // The view is a `ComposeView` created in code, with no layout file. Its content is the
        // page wrapped in `MaterialTheme`.
        return ComposeView(requireContext()).apply {

            setContent {
                MaterialTheme {
                    InitPage()
                }
            }

        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The modal is reported to `challengeCompletionManager` only when it is non-null.
        modal?.let {
            challengeCompletionManager.onModalShowing(it)
        }
        // This runs on every `onViewCreated`, so the popup event is logged again each time the
        // view is rebuilt.
        analyticsManager.trackBirthdayPopup()
    }
}
