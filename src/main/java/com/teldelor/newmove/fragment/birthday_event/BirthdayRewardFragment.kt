/*
 * Shows a full-screen birthday page in Compose: title and description texts, a tappable reward
 * card, and a confetti Lottie animation drawn on top of everything. onCreateView wraps InitPage in
 * a ComposeView under MaterialTheme, and onViewCreated then reports the modal as showing and
 * tracks the view. Tapping the card runs handleRewardzCompletion, which hands the user reward to
 * the callback. It closes the page only when RewardzManager reports a verified email and no
 * lead-gen form. Both close paths clear needRequestAcknowledgeOnDismiss before calling dismiss(),
 * and instances come from newInstance, which packs the modal into the fragment arguments.
 */
package com.teldelor.newmove.fragment.birthday_event

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.MoveToolBarCompose
import com.teldelor.newmove.compose.view.NavIcon
import com.teldelor.newmove.fragment.challenge_completion.ChallengeCompletionBaseDialogFragment
import com.teldelor.newmove.fragment.model.ChallengeCompletionModal
import com.teldelor.newmove.rewards.rewardz.RewardzManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BirthdayRewardFragment : Hilt_BirthdayRewardFragment() {

    /**
     * Hilt injects this when the fragment attaches, so it must not be read before then. Only the
     * card click reads it, which happens after the view exists.
     */
    @Inject
    lateinit var rewardzManager: RewardzManager

    @Composable
    private fun BirthdayRewardCard() {
        // The whole card is a single click target, so a tap on the green band, the image or the
        // white strip all call handleRewardzCompletion.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { handleRewardzCompletion() }
        ) {
            // The four refs are the green top band, the birthday image, the card text and the
            // white bottom strip.
            val (greenRef, imageRef, textRef, whiteRef) = createRefs()
            Box(
                modifier = Modifier
                    .constrainAs(greenRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(whiteRef.top)
                        // The green band stretches from the parent top down to the white strip's
                        // top. Its visible height therefore comes from the padded text inside it
                        // rather than from a fixed size.
                        height = Dimension.fillToConstraints
                    }
                    .fillMaxWidth()
                    .background(MoveColor.green04)
            )
            Text(
                modifier = Modifier
                    .constrainAs(textRef) {
                        start.linkTo(greenRef.start)
                        top.linkTo(greenRef.top)
                        bottom.linkTo(greenRef.bottom)
                        end.linkTo(imageRef.start)
                        // The width runs from the band's start to the image's start, so long text
                        // wraps before the image instead of running underneath it. The 32dp top
                        // and bottom padding sets the band's height around the text.
                        width = Dimension.fillToConstraints
                    }
                    .padding(start = 24.dp, top = 32.dp, bottom = 32.dp),
                text = translateOrEmpty(
                    LocalizationKey.BirthdayRewardCardContent,
                    "Keep pushing yourself on your fitness journey."
                ),
                color = Color.White,
                style = MoveTypography.h4DemiBold
            )
            // Only the end and bottom are constrained, so the 110dp-wide image sits in the band's
            // bottom-right corner.
            Image(
                painter = painterResource(id = R.drawable.image_birthday),
                contentDescription = "image_birthday",
                modifier = Modifier
                    .constrainAs(imageRef) {
                        end.linkTo(greenRef.end)
                        bottom.linkTo(greenRef.bottom)
                    }
                    .width(110.dp),
            )
            // The white strip fills from the green band's bottom to the card's bottom across the
            // full width, holding the icon-and-label row.
            Box(
                modifier = Modifier
                    .constrainAs(whiteRef) {
                        top.linkTo(greenRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }
                    .fillMaxWidth()
                    .background(Color.White),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier.padding(
                        start = 24.dp,
                        end = 24.dp,
                        top = 16.dp,
                        bottom = 16.dp
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The empty contentDescription leaves the 20dp icon unlabelled; the text
                    // beside it carries the meaning.
                    Image(
                        painter = painterResource(id = R.drawable.ic_primary),
                        contentDescription = "",
                        modifier = Modifier
                            .height(20.dp)
                            .width(20.dp)
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    // Like every text on this page, this one passes a localisation key together
                    // with an English string to translateOrEmpty.
                    Text(
                        text = translateOrEmpty(
                            LocalizationKey.BirthdayRewardClickableLineItem,
                            "Check your birthday rewards"
                        ),
                        style = MoveTypography.subBody
                    )
                }
            }
        }
    }

    @Composable
    private fun InitPage() {
        // The composition loads asynchronously, so the delegated value is null at first and the
        // animation draws nothing until it is ready.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.confetti))
        // This scroll state goes only to the toolbar.
        val state = rememberScrollState()

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MoveColor.navy07),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The close icon clears needRequestAcknowledgeOnDismiss before dismiss(), just as
                // the reward path does when it closes.
                MoveToolBarCompose(
                    title = "",
                    navIcon = NavIcon.CLOSE,
                    navClick = {
                        needRequestAcknowledgeOnDismiss = false
                        dismiss()
                    },
                    scrollState = state
                )
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(16.dp)
                    )
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = translateOrEmpty(
                            LocalizationKey.BirthdayRewardPopupTitle,
                            "Happy Birthday!"
                        ),
                        style = MoveTypography.h3DemiBold
                    )
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = translateOrEmpty(
                            LocalizationKey.BirthdayRewardPopupDesc,
                            "You are one year stronger, healthier now."
                        ),
                        style = MoveTypography.h3Light
                    )
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(24.dp)
                    )
                    BirthdayRewardCard()
                }
            }
            // This is declared after the Column inside the same Box, so the confetti is drawn over
            // the texts and the card. Crop with TopCenter alignment fills the whole page and trims
            // any overflow from the sides or the bottom.
            LottieAnimation(
                modifier = Modifier.fillMaxSize(),
                composition = composition,
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.Crop
            )
        }
    }

    /**
     * The preview renders InitPage without the MaterialTheme wrapper that onCreateView adds.
     */
    @Preview
    @Composable
    private fun PreviewPage() {
        InitPage()
    }

    // Hands the reward to the callback and closes the dialog when no further step is needed
    private fun handleRewardzCompletion() {
        // If the modal, its userReward or that reward's data is null, the tap returns silently
        // without calling the callback or dismissing.
        val userReward = modal?.userReward ?: return
        val data = userReward.data ?: return
        val rewardz = data.rewardz
        // When rewardz is null, the tap has no effect and the page stays open.
        if (rewardz != null) {
            // The callback is notified before the close checks, so it receives the reward even
            // when the page stays open.
            modal?.userReward?.let { callback?.onRewardAcknowledged(it) }
            // For example, a verified email with no lead-gen form needed closes the page. A
            // verified email with a lead-gen form needed, or any unverified email, leaves the page
            // open after the callback.
            if (rewardzManager.isEmailVerified() && !rewardzManager.isNeedLeadGenForm()) {
                needRequestAcknowledgeOnDismiss = false
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The page is pure Compose: a single ComposeView built on requireContext() is the
        // fragment's whole view, and it hosts InitPage.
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
        // When modal is null, onModalShowing is skipped, but the view is still tracked on the next
        // line.
        modal?.let { challengeCompletionManager.onModalShowing(it) }
        analyticsManager.trackView()
    }

    companion object {
        /**
         * Creating the fragment here instead of through the bare constructor puts the modal into
         * the fragment arguments, which Android keeps when it recreates the fragment.
         */
        fun newInstance(modal: ChallengeCompletionModal): BirthdayRewardFragment {
            val fragment = BirthdayRewardFragment()
            fragment.arguments = ChallengeCompletionBaseDialogFragment.createArguments(modal)
            return fragment
        }
    }
}
