/*
 * Compose screen whose sections, banner flags and bottom button come from HealthWellnessViewModel,
 * with a ToolBarViewModel for the header. The order type is read once in onCreate and reused for
 * the button's description, text and click action. A click opens either the lead-gen terms
 * activity or a contact dialog. onResume refreshes the banner state, and the homepage view is
 * tracked in onCreate.
 */
package com.teldelor.newmove.activity.my_health

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.teldelor.newmove.activity.lead_gen.MyHealthLeadGenTermsActivity
import com.teldelor.newmove.activity.my_health.compose.HealthWellnessPage
import com.teldelor.newmove.compose.view.ToolBarViewModel
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * My Health "Health & Wellness assistance" page. The bottom CTA opens the My Health lead-gen form
 * for non-policy holders and the hotline dialog for policy holders.
 */
@AndroidEntryPoint
class HealthWellnessActivity : Hilt_HealthWellnessActivity() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val viewModel: HealthWellnessViewModel by viewModels()

    private val toolBarViewModel: ToolBarViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The captured value drives the CTA description, text and click lambda. A later change of
        // viewModel.orderType does not reach them until the activity is created again.
        val orderType = viewModel.orderType
        setContent {
            HealthWellnessPage(
                toolBarViewModel = toolBarViewModel,
                sections = viewModel.convertedSection,
                isTopThankYouBannerEnabled = viewModel._isTopThankYouBannerEnabled,
                isBottomCTASectionEnabled = viewModel._isBottomCTASectionEnabled,
                bottomCtaButtonDesc = viewModel.ctaButtonDescription(orderType),
                bottomCtaButtonText = viewModel.ctaButtonText(orderType),
                onNavigationIconClick = { finish() },
                onCTABtnClickListener = { onCtaClick(orderType) },
                onCardItemClickListener = { viewModel.onCardItemClick(this, it) },
            )
        }
        // This runs on every onCreate, including recreation after a configuration change, so one
        // visit can be tracked more than once.
        analyticsManager.trackHealthAssistantHomepage()
    }

    override fun onResume() {
        super.onResume()
        // The lead-gen form may have been filled meanwhile: banner and CTA follow it.
        viewModel.refreshBannerState()
    }

    /**
     * Only NON_POLICY_HOLDER opens the lead-gen flow. Every other order type falls through to the
     * contact dialog with the view model's number.
     */
    private fun onCtaClick(orderType: HealthWellnessOrderType) {
        if (orderType == HealthWellnessOrderType.NON_POLICY_HOLDER) {
            analyticsManager.trackLeadGenCta()
            startActivity(Intent(this, MyHealthLeadGenTermsActivity::class.java))
        } else {
            // The dialog is tagged with its class's simple name, so a lookup by that tag in the
            // activity's fragment manager finds it.
            HealthWellnessContactDialog.newInstance(viewModel.contactNumber)
                .show(supportFragmentManager, HealthWellnessContactDialog::class.java.simpleName)
        }
    }
}
