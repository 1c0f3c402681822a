/*
 * Callback that writes each new search string straight into the view model's searchText, with no
 * trimming or filtering.
 */
package com.teldelor.move5.application.ui.moveplus

class SearchTextChanged(private val fragment: FindClinicsFragment) : Function1<String, Unit> {
    override fun invoke(text: String) {
        onSearchTextChanged(text)
    }

    private fun onSearchTextChanged(text: String) {
        FindClinicsFragment.getViewModelOf(fragment).run { searchText.value = text }
    }
}
