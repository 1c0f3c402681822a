/*
 * No-argument callback that sets the view model's emptyVisible flag to true when invoked.
 */
package com.teldelor.move5.application.ui.moveplus

class FindClinicsFragmentEnableSearchFlag(private val findClinicsFragment: FindClinicsFragment): () -> Unit {
    override fun invoke() {
        enableSearchFlag()
    }

    private fun enableSearchFlag() {
        findClinicsFragment.viewModel.emptyVisible.value = true
    }
}
