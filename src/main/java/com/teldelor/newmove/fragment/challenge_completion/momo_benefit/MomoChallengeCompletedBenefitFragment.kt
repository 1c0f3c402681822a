/*
 * Shows a one-page benefits screen as a dialog after a challenge is completed, built with Compose
 * inside a ComposeView. The content scrolls above a footer that stays fixed at the bottom, and the
 * footer's button is the only way to close the screen because the back key is swallowed. Opening
 * the view logs a screen event, and pressing the button logs a button event before dismissing. On
 * dismissal the shared dialog lock is released and only then is the dispatcher asked for its next
 * request, so queued dialogs appear one after another.
 */
package com.teldelor.newmove.fragment.challenge_completion.momo_benefit

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.dialog.DialogDispatchLock
import com.teldelor.newmove.tool.dialog.DialogDispatcher
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the three lateinit fields while the fragment attaches, so they are set before
 * onCreateView and onViewCreated read them.
 */
@AndroidEntryPoint
class MomoChallengeCompletedBenefitFragment :  Hilt_MomoChallengeCompletedBenefitFragment() {
    /**
     * This lock is held while this dialog is up and is released in onDismiss so that another
     * dialog can take it.
     */
    @Inject
    lateinit var dialogDispatchLock: DialogDispatchLock
    /**
     * Asked in onDismiss for the next pending dialog request once this one has gone.
     */
    @Inject
    lateinit var dialogDispatcher: DialogDispatcher
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    companion object {
        /**
         * Takes no arguments and puts nothing in a Bundle, so the page depends only on
         * translations and the injected fields.
         */
        fun newInstance() = MomoChallengeCompletedBenefitFragment()
    }
    @Composable
    fun InitPage() {
        this.apply {
            Column(modifier = Modifier.fillMaxSize()) {
                // weight(1f) gives this box all the height the footer leaves over, which keeps the
                // footer pinned to the bottom while only this area scrolls.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MoveColor.navy07)
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    contentAlignment = Alignment.TopStart
                ) {
                    Column (
                        modifier = Modifier
                            .padding(horizontal = 30.dp)
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Spacer(modifier = Modifier.height(16.dp))
                        val bitmap = painterResource(R.drawable.ic_running_badge)
                        // The badge keeps its own shape at a fixed 200dp height. For example, a
                        // 300 by 200 drawable gives a ratio of 1.5, so it is drawn 300dp wide.
                        val ratio = bitmap.intrinsicSize.width / bitmap.intrinsicSize.height
                        Image(
                            painter = bitmap,
                            contentDescription = "image",
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .height(200.dp)
                                .aspectRatio(ratio))
                        Spacer(modifier = Modifier.height(30.dp))
                        Text(
                            text = LocalizationKey.MomoOnboardBenefitTitle.translateOrEmpty("Welcome!")  ,
                            color = MoveColor.navy01,
                            style = MoveTypography.h3DemiBold)
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            text = LocalizationKey.MomoOnboardBenefitDescription.translateOrEmpty("Welcome to start on your MOVE Lite membership. Now you can explore exclusive rewards, insights, and receive support towards a healthier, better life." ) ,
                            color = MoveColor.navy02,
                            style = MoveTypography.h6)
                        Spacer(modifier = Modifier.height(30.dp))

                        // Empty strings are filtered out, so any check item whose translation
                        // comes back empty has no row. If items 5 and 6 return "", only four rows
                        // are drawn.
                        listOf(
                            LocalizationKey.MomoOnboardBenefitCheckItem1.translateOrEmpty("bullet point 1"),
                            LocalizationKey.MomoOnboardBenefitCheckItem2.translateOrEmpty("bullet point 2"),
                            LocalizationKey.MomoOnboardBenefitCheckItem3.translateOrEmpty("bullet point 3"),
                            LocalizationKey.MomoOnboardBenefitCheckItem4.translateOrEmpty("bullet point 4"),
                            LocalizationKey.MomoOnboardBenefitCheckItem5.translateOrEmpty("bullet point 5"),
                            LocalizationKey.MomoOnboardBenefitCheckItem6.translateOrEmpty("bullet point 6")
                        ).filter { it.isNotEmpty() } .forEach {
                            // Each row shows the check icon, an 8dp gap and then the text, all
                            // centred vertically on one line.
                            Row (modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically)
                            {
                                Image(
                                    painter = painterResource(R.drawable.ic_check4),
                                    contentDescription = "")
                                Spacer(modifier = Modifier.width(8.dp))

                                Text(
                                    text = it,
                                    color = MoveColor.navy02,
                                    style = MoveTypography.h6)
                            }
                            // This spacer follows every row, including the last one, so the list
                            // ends with a 16dp gap above the scroll area's edge.
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }
                }
                //footer
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(Color.White),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Box stacks its children at the top-start corner, so the divider sits under
                    // the column's top padding. The column's background is applied after its
                    // padding, which leaves the divider line visible.
                    Divider(color = MoveColor.navy06)
                    Column (
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .background(Color.White),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        NewCTAPrimary(
                            modifier = Modifier
                                .fillMaxWidth(),
                            text = LocalizationKey.MomoOnboardBenefitPrimaryCTATitle.translateOrEmpty("Start MOVE-ing"),
                            icon = 0)
                        {
                            // The click is logged first. dismiss() then leads to onDismiss, which
                            // releases the lock and starts the next dialog.
                            analyticsManager.trackMomoUpgradeCta()
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireContext() throws unless the fragment is attached, which the fragment lifecycle
        // guarantees inside onCreateView.
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    InitPage()
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The lock is released before dispatchNextRequest runs, so the next request finds the lock
        // free and is not held back by this dialog.
        dialogDispatchLock.releaseDialog()
        dialogDispatcher.dispatchNextRequest()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs each time the view is created, so rebuilding the view, for example after a
        // configuration change, logs the screen event again.
        analyticsManager.trackMomoUpgradeScreen()

        // Returning true for the back key consumes both its press and its release, so back never
        // closes the dialog, while other keys return false and pass on. When the fragment is not
        // showing as a dialog, dialog is null and no listener is set.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }
}
