/*
 * Variant of the terms screen that keeps the parent's checkbox and confirm flow but changes three
 * things. It shows MyHealth localized texts and logs a single screen event in place of the
 * parent's two. It also passes the MY_HEALTH entry point number along with the web form URL.
 */
package com.teldelor.newmove.fragment.leadgen

import androidx.navigation.fragment.findNavController
import com.teldelor.newmove.tool.leadgen.LeadGenManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

class MyHealthLeadGenTermsFragment : LeadGenTermsFragment() {

    override fun trackScreenView() {
        analyticsManager.trackLetMoveAgentContact()
    }

    override fun navigateToLeadGenForm() {
        // Logged before navigating. The parent's proceedAndFinish still logs its contact-form
        // event afterwards, so one confirm here records both events.
        analyticsManager.trackLeadGenConfirm()
        findNavController().navigate(
            MyHealthLeadGenTermsFragmentDirections.toLeadGenWebViewActivity(
                translateOrEmpty(LocalizationKey.LeadGenFormUrl),
                LeadGenManager.EntryPoint.MY_HEALTH.entryPoint
            )
        )
    }

    override fun bindTexts() {
        binding.apply {
            acceptTitleTextView.text =
                translateOrEmpty(LocalizationKey.MyHealthLeadGenAgreementAcceptTitle)
            confirmTextView.text =
                translateOrEmpty(LocalizationKey.MyHealthLeadGenAgreementAcceptDescription)
            termsTextView.text =
                translateOrEmpty(LocalizationKey.MyHealthLeadGenAgreementAcceptTermText)
            descriptionTextView.text =
                translateOrEmpty(LocalizationKey.MyHealthLeadGenAgreementAcceptConfirmLabel)
        }
    }
}
