/*
 * Builds the "My policies" screen for users without a policy in Compose and hosts it in a
 * ComposeView returned from onCreateView. The layout is a scrollable header, then a navy section
 * holding two equal offer cards above a banner. Each tap leads somewhere different: the first card
 * shows a dialog, the second navigates through the NavController, and the banner opens its URL
 * through redirectManager. Each of these taps also records one analytics event. The injected
 * managers are filled by Hilt before onCreateView runs, so the composition can use them straight
 * away.
 */
package com.teldelor.newmove.my_policy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.exclusive_offer.ExclusiveOfferCard
import com.teldelor.newmove.external.api.facade.model.BrowserMode
import com.teldelor.newmove.fragment.program.MoveProgramIntroDialogFragment
import com.teldelor.newmove.my_policy.compose.PWSBanner
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.navigation.RedirectManager
import com.teldelor.newmove.utility.android.createSafeClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyPolicyNonMemberFragment: Hilt_MyPolicyNonMemberFragment() {
    /**
     * Used only by the banner callback, to open the URL that PWSBanner reports.
     */
    @Inject lateinit var redirectManager: RedirectManager
    /**
     * Each of the three tap handlers records exactly one event through this manager.
     */
    @Inject lateinit var analyticsManager: AnalyticsManager
    @Composable
    private fun initView(){
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            MoveHeader(title = LocalizationKey.MyPolicyTitle.translateOrEmpty("My policies"))
            Column(
                modifier = Modifier.fillMaxWidth()
                    .background(color = MoveColor.navy07)
                    .padding(horizontal = 20.dp, vertical = 32.dp)
                ,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                Text(
                    text = LocalizationKey.ExclusiveOfferText.translateOrEmpty("Exclusive offer"),
                )
                Spacer(modifier = Modifier.height(16.dp))

                // Intrinsic height lets both cards stretch to the taller one
                Row(
                    modifier = Modifier.height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(1f) on both cards splits the row width evenly, and fillMaxHeight
                    // combined with the row's intrinsic minimum height makes both cards as tall as
                    // the taller one. Because clickable comes after fillMaxHeight, the touch area
                    // covers the whole stretched card.
                    ExclusiveOfferCard(
                        modifier = Modifier.weight(1f).fillMaxHeight().clickable(
                            onClick = createSafeClick {
                                // The dialog goes on childFragmentManager, so it belongs to this
                                // fragment, not the activity; the simple class name is its tag.
                                val actionSheet = MoveProgramIntroDialogFragment.newInstance(2, 2)
                                actionSheet.show(childFragmentManager, MoveProgramIntroDialogFragment::class.java.simpleName)
                                analyticsManager.trackMyPoliciesExclusiveOffer()
                            }
                        ),
                        backgroundColor = MoveColor.navy01,
                        iconRes = R.drawable.ic_darkbg,
                        title = LocalizationKey.JoinMoveText.translateOrEmpty(),
                        subtitle = LocalizationKey.JoinMoveDesc.translateOrEmpty()
                    )
                    // This fixed 12dp gap is measured first, and the weighted cards share only the
                    // width that is left.
                    Spacer(modifier = Modifier.width(12.dp))
                    ExclusiveOfferCard(
                        modifier = Modifier.weight(1f).fillMaxHeight().clickable(
                            onClick = createSafeClick {
                                // NavController.navigate throws if the current destination cannot
                                // run this action, so the action must be defined in the graph for
                                // this fragment.
                                findNavController().navigate(MyPolicyNonMemberFragmentDirections.toLinkMoveKeyInAppActivity())
                                analyticsManager.trackMyPoliciesAlreadyCustomer()
                            }
                        ),
                        backgroundColor =  MoveColor.blue04,
                        iconRes = R.drawable.ic_document,
                        title = LocalizationKey.ExistingCustomerText.translateOrEmpty(),
                        subtitle = LocalizationKey.ExistingCustomerDesc.translateOrEmpty()
                    )
                }

                Spacer(modifier = Modifier.height(32.dp))

                // PWSBanner returns the tapped URL. When the fragment is detached, context is
                // null, so neither the tracking nor the redirect happens.
                PWSBanner { bannerUrl ->
                    context?.let {
                        analyticsManager.trackMyPoliciesGetStarted()
                        // The URL opens in the external browser mode, so the user leaves the app.
                        redirectManager.handleDeepLink(it, bannerUrl, BrowserMode.EXTERNAL_BROWSER)
                    }
                }
            }
        }
    }

    @Composable
    private fun previewThis(){
        initView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = this
        val context = view.requireContext()

        // The ComposeView is built on the fragment's own context, and its composition is the whole
        // UI; no layout is inflated.
        return ComposeView(context).apply {
            setContent {
                // MaterialTheme gives the Text calls inside initView their default typography and
                // colours.
                MaterialTheme {
                    initView()
                }
            }
        }
    }

}
