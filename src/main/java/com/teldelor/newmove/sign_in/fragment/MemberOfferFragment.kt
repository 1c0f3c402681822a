package com.teldelor.newmove.sign_in.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.teldelor.move5.application.ui.webcart.WebCartInfoManager
import com.teldelor.move5.application.ui.webview.WebViewActivity
import com.teldelor.move5.application.ui.webview.WebViewFragmentArgs
import com.teldelor.newmove.activity.TNCActivity
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.compose.view.NewCTASecondary
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.base.LegacyMessageDialogManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.createSafeClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Sign-up offer shown once the Move key is active: "see offer" opens the web cart with the member's
 * Move key, "skip" leaves the flow (back to the dashboard when activation started there, otherwise
 * on to the terms screen).
 */
@AndroidEntryPoint
class MemberOfferFragment : Hilt_MemberOfferFragment() {

    @Inject
    lateinit var legacyMessageDialogManager: LegacyMessageDialogManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var webCartInfoManager: WebCartInfoManager

    private val isActivateFromDashboard: Boolean
        get() = arguments?.getBoolean("IS_ACTIVATE_FROM_DASHBOARD", false) ?: false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            MaterialTheme {
                Column(modifier = Modifier.fillMaxSize()) {
                    MoveHeader(title = translateOrEmpty(LocalizationKey.MemberOfferTitle))
                    Text(
                        text = translateOrEmpty(LocalizationKey.MemberOfferDesc),
                        style = MoveTypography.h6,
                        modifier = Modifier.padding(16.dp).weight(1f)
                    )
                    NewCTAPrimary(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        text = translateOrEmpty(LocalizationKey.MemberOfferCta),
                        onClick = createSafeClick { openWebCart() }
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    NewCTASecondary(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        text = translateOrEmpty(LocalizationKey.MemberOfferSkip),
                        onClick = createSafeClick { leave() }
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.trackSignupOffer()
    }

    private fun openWebCart() {
        analyticsManager.trackSignupOfferSeeOffer()
        val url = webCartInfoManager.buildWebCartUrl(webCartInfoManager.cache.casMember?.moveKey?.value)
        if (url.isNullOrEmpty()) {
            legacyMessageDialogManager.showDialogRedeemError(requireContext())
            return
        }
        val args = WebViewFragmentArgs(url = url, isExternal = webCartInfoManager.webcartUrlExternal ?: false)
        startActivity(Intent(activity, WebViewActivity::class.java).putExtras(args.toBundle()))
    }

    private fun leave() {
        if (!isActivateFromDashboard) {
            startActivity(Intent(activity, TNCActivity::class.java))
        }
        activity?.finish()
    }
}
