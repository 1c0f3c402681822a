/*
 * Shows a dialog where the user picks one direct-billing option for the find-clinics filter. The
 * choice is written into a view model that the whole navigation graph shares. onCreateView takes
 * the view built by the superclass and adds a Compose view to its fragment container. That Compose
 * content observes the shared billing filter text to mark the selected row. Picking a row updates
 * the text and dismisses the dialog. Picking "All" stores a separate all-billing text instead of
 * its own label.
 */
package com.teldelor.move5.application.ui.moveplus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.navigation.navGraphViewModels
import com.teldelor.move.R
import com.teldelor.move5.application.ui.moveplus.viewmodel.FindClinicsViewModel
import com.teldelor.newmove.compose.SelectOptionItem
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.DialogCloseBtn
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BillingOptionDialog : Hilt_BillingOptionDialog() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * The view model is scoped to the R.id.myhealth_find_clinics graph, so other destinations in
     * that graph see the filter text written here.
     */
    private val viewModel by navGraphViewModels<FindClinicsViewModel>(R.id.myhealth_find_clinics) { defaultViewModelProviderFactory }

    /**
     * Rows are shown in this order, and the first entry is the "All" option that both onSelect
     * handlers treat specially.
     */
    private val billingOptions = listOf(LocalizationKey.FindClinicsBillingOptionAll, LocalizationKey.FindClinicsBillingOptionInPatient, LocalizationKey.FindClinicsBillingOptionOutPatient, LocalizationKey.FindClinicsBillingOptionDentistry)

    /**
     * Matches the exact text that the "All" branch stores, so a stored all-billing filter maps
     * back to the "All" row.
     */
    private fun isAllBillingFilter(currentOption: String): Boolean = currentOption == translateOrEmpty(LocalizationKey.FindClinicsAllBillingFilter)
    /**
     * The observed filter text must be non-null while the rows compose, because a null value
     * throws here.
     */
    private fun readFilter(state: State<String?>) = state.value!!

    private fun closeDialog() {
        dismiss()
    }

    /**
     * Composes the same layout as onCreateView but with fixed English texts, no selected row and
     * no analytics call.
     */
    @Composable
    fun testPage() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DialogCloseBtn { closeDialog() }
            Text(
                text = "Choose medical service (direct billing)",
                modifier = Modifier.padding(horizontal = 20.dp),
                style = MoveTypography.h3DemiBold
            )
            Spacer(modifier = Modifier.height(8.dp))
            billingOptions.forEach { option ->
                SelectOptionItem(
                    text = "Testing Option",
                    selected = false,
                    onSelect = { selected ->
                        if (selected == translateOrEmpty(LocalizationKey.FindClinicsBillingOptionAll)) {
                            viewModel.billingFilterText.value = translateOrEmpty(LocalizationKey.FindClinicsAllBillingFilter)
                        } else {
                            viewModel.billingFilterText.value = selected
                        }
                        closeDialog()
                    }
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The superclass builds the view and the binding, and the Compose content goes inside its
        // fragment container; if binding is null, the safe calls add nothing.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding?.fragmentContainer?.addView(ComposeView(requireContext()).also {
            it.setContent {
                MaterialTheme {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        DialogCloseBtn { closeDialog() }
                        Text(
                            text = translateOrEmpty(LocalizationKey.FindClinicsBillingOptionTitle, "Choose medical service (direct billing)"),
                            modifier = Modifier.padding(horizontal = 20.dp),
                            style = MoveTypography.h3DemiBold
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // observeAsState recomposes the rows whenever billingFilterText changes,
                        // so the selection mark follows the shared state.
                        val billingTextState = viewModel.billingFilterText.observeAsState()
                        // A row is selected when its translated label appears anywhere in the
                        // filter text, so a filter text of "Inpatient" marks the "Inpatient" row.
                        billingOptions.forEach { option ->
                            SelectOptionItem(
                                text = translateOrEmpty(option),
                                // "All" is also selected when the filter holds the all-billing text
                                selected = readFilter(billingTextState).contains(translateOrEmpty(option)) || isAllBillingFilter(readFilter(billingTextState)) && option == LocalizationKey.FindClinicsBillingOptionAll,
                                onSelect = { selected ->
                                    if (selected == translateOrEmpty(LocalizationKey.FindClinicsBillingOptionAll)) {
                                        // Choosing "All" stores the all-billing text rather than
                                        // the "All" label and sends no analytics event.
                                        viewModel.billingFilterText.value = translateOrEmpty(LocalizationKey.FindClinicsAllBillingFilter)
                                    } else {
                                        viewModel.billingFilterText.value = selected
                                        // Only specific options are reported to analytics, each
                                        // with its translated label.
                                        analyticsManager.trackDirectBillingOption(selected)
                                    }
                                    closeDialog()
                                }
                            )
                        }
                    }
                }
            }

        })
        // Returns the superclass view, which now holds the Compose content.
        return view

    }
}
