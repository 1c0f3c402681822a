/*
 * No-argument callback that forwards to the host activity's back press when invoked.
 */
package com.teldelor.move5.application.ui.moveplus

class FindClinicsFragmentNavigateBack(private val findClinicsFragment: FindClinicsFragment): () -> Unit {
    override fun invoke() {
        navigateBack()
    }

    private fun navigateBack() {
        findClinicsFragment.requireActivity().onBackPressed()
    }
}
