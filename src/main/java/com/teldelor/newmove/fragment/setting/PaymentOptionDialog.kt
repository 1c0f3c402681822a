/*
 * Shows a payment-method picker inside a dialog and reports the choice to a SettingViewModel
 * shared with the parent fragment. onCreateView inflates this dialog's own layout into the base
 * dialog's container. onViewCreated then fills the title, subtitle and terms texts and adds one
 * radio row per option through addPaymentOption. Tapping a row unchecks the other rows and
 * publishes the option's key on paymentOptionClickPublishSubject. It then dismisses the dialog.
 */
package com.teldelor.newmove.fragment.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import com.teldelor.move5.databinding.DialogPaymentOptionBinding
import com.teldelor.move5.databinding.LayoutSelectionItemBinding
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.FAQUtils
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaymentOptionDialog : Hilt_PaymentOptionDialog() {

    /**
     * Scoped to the parent fragment, so this dialog and the parent get the same SettingViewModel
     * instance and see the same selection state.
     */
    val viewModel by viewModels<SettingViewModel>({ requireParentFragment() })

    // Only valid between onCreateView and onDestroyView.
    private var _binding: DialogPaymentOptionBinding? = null

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var faqUtils: FAQUtils

    /**
     * Holds every radio button that addPaymentOption creates. Each button is inflated in its own
     * row, so uncheckOthers keeps the buttons exclusive by walking this list.
     */
    private val radioButtons = ArrayList<RadioButton>()
    /**
     * Inflates with attachToRoot false so the row can be configured before addView. The key is
     * what gets published, and the value is only the visible label.
     */
    private fun addPaymentOption(targetView: LinearLayout, key: String, value: String) {
        val itemBinding = LayoutSelectionItemBinding.inflate(
            LayoutInflater.from(context),
            targetView,
            false
        )

        // Pre-checks the row whose key matches the current option. For example, "paynow" is
        // checked when currentPaymentOptionParam is "paynow"; if nothing matches, no row starts
        // checked.
        if(viewModel.currentPaymentOptionParam == key) {
            itemBinding.selectionRadioItem.isChecked = true
        }

        itemBinding.selectionRadioItem.text = value
        itemBinding.root.tag = key
        itemBinding.selectionRadioItem.setOnClickListener {
            if (it is RadioButton) {
                uncheckOthers(it)
            }
            // Emits only after the other buttons are cleared, and dismisses last so the key is
            // sent while the dialog is still attached.
            viewModel.paymentOptionClickPublishSubject.onNext(key)
            dismiss()
        }
        radioButtons.add(itemBinding.selectionRadioItem)

        targetView.addView(itemBinding.root)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the base class's view; this dialog's layout is only nested inside it as a child.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        _binding = DialogPaymentOptionBinding.inflate(inflater, container, false)
        // Place this dialog's content inside the container of the base dialog layout
        _binding?.root?.let {
            binding?.fragmentContainer?.addView(it)
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the dialog holding its views after they are destroyed. Any
        // later _binding?. call then does nothing.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding?.titleBar?.closeIcon?.setOnClickListener {
            dismiss()
        }

        _binding?.title?.text = LocalizationKey.PaymentDialogTitle.translateOrEmpty()
        _binding?.subtitle?.text = LocalizationKey.PaymentDialogSubtitle.translateOrEmpty()

        _binding?.termsTextView?.text = faqUtils.replaceFaqBaseUrl(
            LocalizationKey.PaymentDialogRemarkV2.translateOrEmpty()
        )

        // Rows appear in the order they are added, cheque first and paynow second.
        _binding?.optionContainer?.let {

            addPaymentOption(
                it,
                "cheque",
                LocalizationKey.PaymentDialogOptionsCheque.translateOrEmpty()
            )

            addPaymentOption(
                it,
                "paynow",
                LocalizationKey.PaymentDialogOptionsPayNow.translateOrEmpty()
            )

        }

    }


    /**
     * Sets every registered button except rb to unchecked. rb keeps the checked state the click
     * gave it.
     */
    private fun uncheckOthers(rb: RadioButton) {
        val otherButtons = radioButtons.filter {
            it != rb
        }
        otherButtons.forEach { it.isChecked = false }
    }
}
