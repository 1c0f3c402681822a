/*
 * Callable that empties the view model's search text whenever it is invoked.
 */
package com.teldelor.move5.application.ui.moveplus

class ClearSearch(private val fragment: FindClinicsFragment) : Function0<Unit> {
    override fun invoke() {
        clearSearchText()
    }

    private fun clearSearchText() {
        FindClinicsFragment.getViewModelOf(fragment).run { searchText.value = "" }
    }
}
