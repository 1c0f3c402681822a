/*
 * Presents a terms screen where ticking a checkbox enables a confirm control; confirming opens the
 * lead-gen web form and then finishes the host activity. onCreateView inflates the binding, and
 * onViewCreated then fills the texts, wires the listeners and logs the screen view, in that order.
 * The accepted flag is held in LeadGenTermsModel, and three open hooks let subclasses swap the
 * texts, the analytics events and the navigation arguments.
 */
package com.teldelor.newmove.fragment.leadgen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.teldelor.move5.databinding.FragmentLeadGenTermsBinding
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class LeadGenTermsFragment : Hilt_LeadGenTermsFragment() {

    /**
     * Set in onCreateView, so reading it earlier throws; it is protected so that a subclass's
     * bindTexts can reach the views.
     */
    protected lateinit var binding: FragmentLeadGenTermsBinding

    private val leadGenTermsModel: LeadGenTermsModel by viewModels()

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private fun onAcceptClicked(view: View) {
        // The click has already toggled the checkbox, so its current state is copied into the
        // model, and the model decides whether confirming is allowed.
        leadGenTermsModel.isTermsAccepted = binding.checkBox.isChecked
        updateConfirmButton()
    }

    private fun onConfirmClicked(view: View) {
        proceedAndFinish()
    }

    private fun updateConfirmButton() {
        val isConfirmEnabled = leadGenTermsModel.isConfirmBtnEnabled
        // descriptionTextView acts as the confirm button, so its enabled and clickable states both
        // follow the flag.
        binding.descriptionTextView.apply {
            isEnabled = isConfirmEnabled
            isClickable = isConfirmEnabled
        }
    }

    private fun proceedAndFinish() {
        // Navigation runs before finish(), so the web view activity is launched while this
        // activity still exists; finishing afterwards means Back does not return to the terms
        // screen.
        navigateToLeadGenForm()
        analyticsManager.trackActiveDetailsContactForm()
        requireActivity().finish()
    }

    private fun setUpClickListeners() {
        binding.checkBox.setOnClickListener(this::onAcceptClicked)
        binding.descriptionTextView.setOnClickListener(this::onConfirmClicked)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLeadGenTermsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindTexts()
        setUpClickListeners()
        trackScreenView()
    }

    open fun trackScreenView() {
        analyticsManager.trackRewardCollectTerms()
        analyticsManager.trackRewardsAgentContact()
    }

    open fun navigateToLeadGenForm() {
        findNavController().navigate(
            LeadGenTermsFragmentDirections.toLeadGenWebViewActivity(
                translateOrEmpty(LocalizationKey.LeadGenFormUrl)
            )
        )
    }

    open fun bindTexts() {
        binding.apply {
            acceptTitleTextView.text = translateOrEmpty(LocalizationKey.LeadGenAgreementAcceptTitle)
            confirmTextView.text = translateOrEmpty(LocalizationKey.LeadGenAgreementAcceptDescription)
            termsTextView.text = translateOrEmpty(LocalizationKey.LeadGenAgreementAcceptTermText)
            descriptionTextView.text =
                translateOrEmpty(LocalizationKey.LeadGenAgreementAcceptConfirmLabel)
        }
    }
}
