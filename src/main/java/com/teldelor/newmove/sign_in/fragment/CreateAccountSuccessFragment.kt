/*
 * Shows the account-created confirmation screen as Compose UI inside a Fragment, and chooses one
 * of two layouts from the activity-scoped SignInViewModel's isMomoUser flag. Both layouts follow
 * the same plan. A scrolling column holds a title, a badge image, a line of copy and a list of
 * localized check items with empty strings dropped. A looping confetti animation is drawn over
 * that column. A fixed footer button records an analytics event and navigates to the tracker setup
 * screen. When the view is created, non-new users get ACCOUNT_CREATE_SUCCESS stored through
 * RegisterResumeLogic, and sign-in analytics are tracked for every user.
 */
package com.teldelor.newmove.sign_in.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.sign_in.fragment.viewmodel.SignInViewModel
import com.teldelor.newmove.sign_in.use_case.RegisterResumeLogic
import com.teldelor.newmove.sign_in.use_case.ResumePage
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.createSafeClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt fills the two lateinit fields when the fragment attaches, so they are set before
 * onCreateView or onViewCreated run. Touching them before attach would throw
 * UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class CreateAccountSuccessFragment : Hilt_CreateAccountSuccessFragment() {
    @Inject
    lateinit var registerResumeLogic: RegisterResumeLogic

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Scoped to the host activity, so this fragment reads the same SignInViewModel instance as the
     * other fragments in that activity. The isMomoUser and isNewUser values are whatever that
     * shared instance holds when they are read.
     */
    private val signInViewModel: SignInViewModel by activityViewModels()

    /**
     * Both layouts' buttons call this. The analytics event is recorded before navigation, so it is
     * sent even if the navigate call then fails. The action argument is 4 when isNewUser is true
     * and 1 otherwise.
     */
    private fun navigateOnCta() {
        analyticsManager.trackAccountCreatedCta()
        findNavController().navigate(
            CreateAccountSuccessFragmentDirections.toSetupTrackerV2Fragment(
                if (signInViewModel.isNewUser) 4 else 1
            )
        )
    }

    /**
     * Shown when isMomoUser is true. The outer column splits into a weighted content box, a
     * divider and a footer, so the button stays pinned at the bottom while only the content above
     * it scrolls.
     */
    @Composable
    private fun InitMomoUserPage() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MoveColor.navy07),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives this box whatever height is left after the divider and footer are
            // measured. Its two children, the scroll column and the confetti, are stacked on top
            // of each other in that space.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                // Scrolling is applied before the horizontal padding, so the 16dp inset scrolls
                // along with the content instead of staying fixed at the edges.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(
                        modifier = Modifier
                            .height(90.dp)
                    )
                    Text(
                        text = LocalizationKey.MomoCreateAccountSuccessTitle.translateOrEmpty("Account successfully created"),
                        style = MoveTypography.h1DemiBold,
                    )
                    Spacer(
                        modifier = Modifier
                            .height(40.dp)
                    )
                    val image = painterResource(R.drawable.ic_onboarding_badge)
                    // Width divided by height of the drawable's intrinsic size. For example, a
                    // 300×150 drawable gives 2.0, so at the fixed 200dp height below the image is
                    // laid out 400dp wide and centered.
                    val imageWidthPerHeightRatio = image.intrinsicSize.width / image.intrinsicSize.height
                    Image(
                        painter = image,
                        contentDescription = "image",
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .height(200.dp)
                            .aspectRatio(imageWidthPerHeightRatio)
                    )
                    Spacer(
                        modifier = Modifier
                            .height(20.dp)
                    )
                    Text(
                        text = LocalizationKey.MomoCreateAccountSuccessInOnePlace.translateOrEmpty("You can now take care of your health and insurance needs in one place!"),
                        style = MoveTypography.h4,
                    )

                    Spacer(
                        modifier = Modifier
                            .height(40.dp)
                    )
                    // remember with no keys builds this list once, on first composition, and
                    // reuses it on later recompositions. Any entry that came back empty is
                    // filtered out. For example, if the second key yields "", only two rows are
                    // drawn.
                    val items = remember {
                        listOf(
                            LocalizationKey.MomoCreateAccountSuccessCheckItem1.translateOrEmpty("View your daily step average"),
                            LocalizationKey.MomoCreateAccountSuccessCheckItem2.translateOrEmpty("Be inspired to MOVE with health guides"),
                            LocalizationKey.MomoCreateAccountSuccessCheckItem3.translateOrEmpty("Join challenges to win Rewards"),
                        ).filter {
                            it.isNotEmpty()
                        }
                    }
                    // Each row is a 12dp tick, an 8dp gap and the text, centered vertically. An
                    // 8dp spacer follows every row, including the last one.
                    for (item in items) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_tick),
                                contentDescription = "item",
                                modifier = Modifier.size(12.dp),
                                tint = MoveColor.green04,
                            )
                            Spacer(
                                modifier = Modifier
                                    .width(8.dp)
                            )
                            Text(
                                text = item,
                                style = MoveTypography.h6,
                            )
                        }
                        Spacer(
                            modifier = Modifier
                                .height(8.dp)
                        )
                    }
                }
                // The composition loads from the raw resource and is null until it is ready. Until
                // then LottieAnimation has nothing to draw, so the confetti can appear a moment
                // after the text.
                val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.confetti))

                // Int.MAX_VALUE iterations make the animation repeat for as long as this screen
                // stays composed. progress holds the current frame fraction that drives the
                // animation.
                val progress by animateLottieCompositionAsState(
                    composition,
                    iterations = Int.MAX_VALUE,
                )
                // Declared after the scroll column inside the same Box, so it is drawn on top of
                // the text and image. Crop scales it to cover the whole box, even where that means
                // cutting off part of the animation.
                LottieAnimation(
                    composition,
                    progress,
                    modifier = Modifier
                        .fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
            // Draws a line between the scrolling area and the white footer that holds the button.
            Divider(
                color = MoveColor.navy06,
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(16.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // Uses the same localization key in both layouts, so the button label does not
                // depend on isMomoUser.
                NewCTAPrimary(
                    modifier = Modifier.fillMaxWidth(),
                    text = LocalizationKey.CreateAccountSuccessCta.translateOrEmpty("Connect your tracker now"),
                    onClick = createSafeClick {
                        navigateOnCta()
                    },
                )
            }
        }
    }

    /**
     * Shown when isMomoUser is false. It has the same skeleton as InitMomoUserPage but uses the
     * non-Momo localization keys. The badge sits in a bordered white card next to two lines of
     * caption text, and the list allows a fourth check item.
     */
    @Composable
    private fun InitNonMomoUserPage() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MoveColor.navy07),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(
                        modifier = Modifier
                            .height(90.dp)
                    )
                    Text(
                        text = LocalizationKey.CreateAccountSuccessTitle.translateOrEmpty("Account successfully created"),
                        style = MoveTypography.h1DemiBold,
                    )
                    Spacer(
                        modifier = Modifier
                            .height(40.dp)
                    )
                    // height(IntrinsicSize.Min) sizes the card from its children's minimum
                    // intrinsic heights, so the text column and the image share one row height.
                    // The border is applied before the padding, so the 24dp falls inside the
                    // border.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(IntrinsicSize.Min)
                            .background(Color.White)
                            .border(1.dp, MoveColor.navy06)
                            .padding(24.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // This column and the image below both use weight(1f), so they split
                        // equally the width left after the 24dp padding and the 20dp spacer.
                        Column(
                            modifier = Modifier
                                .weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Text(
                                text = LocalizationKey.CreateAccountSuccessOneMoreStep.translateOrEmpty("One more step to earn"),
                                style = MoveTypography.captionTextDemiBold,
                            )
                            Spacer(
                                modifier = Modifier
                                    .height(12.dp)
                            )
                            Text(
                                text = LocalizationKey.CreateAccountSuccessEarnTitle.translateOrEmpty("Onboarding Badge"),
                                style = MoveTypography.h4DemiBold,
                            )
                        }
                        Spacer(
                            modifier = Modifier
                                .width(20.dp)
                        )
                        val image = painterResource(R.drawable.ic_onboarding_badge)
                        // Same ratio as in the Momo layout, but here width comes from the weight
                        // and height follows from it. For example, a 120dp-wide slot with a ratio
                        // of 1.5 asks for 80dp, and heightIn then raises that to at least 100dp.
                        val imageWidthPerHeightRatio = image.intrinsicSize.width / image.intrinsicSize.height
                        Image(
                            painter = image,
                            contentDescription = "image",
                            modifier = Modifier
                                .weight(1f)
                                .heightIn(min = 100.dp)
                                .aspectRatio(imageWidthPerHeightRatio)
                        )
                    }
                    Spacer(
                        modifier = Modifier
                            .height(20.dp)
                    )
                    Text(
                        text = LocalizationKey.CreateAccountSuccessInOnePlace.translateOrEmpty("You can now take care of your health and insurance needs in one place!"),
                        style = MoveTypography.h4,
                    )

                    Spacer(
                        modifier = Modifier
                            .height(40.dp)
                    )
                    val items = remember {
                        listOf(
                            LocalizationKey.CreateAccountSuccessCheckItem1.translateOrEmpty("View your daily step average"),
                            LocalizationKey.CreateAccountSuccessCheckItem2.translateOrEmpty("Be inspired to MOVE with health guides"),
                            LocalizationKey.CreateAccountSuccessCheckItem3.translateOrEmpty("Join challenges to win Rewards"),
                            LocalizationKey.CreateAccountSuccessCheckItem4.translateOrEmpty(""),
                        ).filter {
                            it.isNotEmpty()
                        }
                    }
                    for (item in items) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_tick),
                                contentDescription = "item",
                                modifier = Modifier.size(12.dp),
                                tint = MoveColor.green04,
                            )
                            Spacer(
                                modifier = Modifier
                                    .width(8.dp)
                            )
                            Text(
                                text = item,
                                style = MoveTypography.h6,
                            )
                        }
                        Spacer(
                            modifier = Modifier
                                .height(8.dp)
                        )
                    }
                }
                val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.confetti))

                val progress by animateLottieCompositionAsState(
                    composition,
                    iterations = Int.MAX_VALUE,
                )
                LottieAnimation(
                    composition,
                    progress,
                    modifier = Modifier
                        .fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
            Divider(
                color = MoveColor.navy06,
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(16.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                NewCTAPrimary(
                    modifier = Modifier.fillMaxWidth(),
                    text = LocalizationKey.CreateAccountSuccessCta.translateOrEmpty("Connect your tracker now"),
                    onClick = createSafeClick {
                        navigateOnCta()
                    },
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ComposeView becomes the fragment's view, and everything on screen is drawn by the
        // content set on it. Note that requireContext() throws if the fragment isn't attached.
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    // The layout is chosen from isMomoUser at composition time. Both branches
                    // share the navigateOnCta button behaviour, so only the visible content
                    // differs.
                    if (signInViewModel.isMomoUser) {
                        InitMomoUserPage()
                    } else {
                        InitNonMomoUserPage()
                    }
                }
            }
        }
    }

    /**
     * This runs after onCreateView, and again each time the view is recreated, such as when the
     * fragment comes back from the back stack. So both the resume-page write and the analytics
     * call can happen more than once per fragment instance.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only non-new users have ACCOUNT_CREATE_SUCCESS stored as their resume page. When
        // isNewUser is true nothing is written here.
        if (!signInViewModel.isNewUser) {
            registerResumeLogic.setResumePage(ResumePage.ACCOUNT_CREATE_SUCCESS)
        }
        // Called regardless of isNewUser or isMomoUser, after any resume-page write above.
        signInViewModel.trackSignInAnalytics()
    }
}
