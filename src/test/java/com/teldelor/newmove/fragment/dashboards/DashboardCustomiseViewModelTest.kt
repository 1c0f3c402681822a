/*
 * Checks DashboardCustomiseViewModel against real shared preferences. Before any save it yields
 * move then portfolio, and after saveOptionList a new instance returns the saved list. Each
 * newViewModel call builds a fresh AppSharedPref on the same application context, so only the
 * stored data carries over between instances.
 */
package com.teldelor.newmove.fragment.dashboards

import android.content.Context
import com.teldelor.move.data.pref.AppSharedPref
import com.teldelor.newmove.external.api.ApiModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Dashboard customise dialog: the card order the user saves is the one the next dialog shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DashboardCustomiseViewModelTest {
    private val context = RuntimeEnvironment.getApplication() as Context
    private val mapper = ApiModule().createObjectMapper()

    private fun newViewModel() = DashboardCustomiseViewModel(AppSharedPref(context, mapper), mapper)

    @Test
    fun savedOrderIsShownNextTimeAndDefaultsBeforeAnySave() {
        assertEquals(listOf("move", "portfolio"), newViewModel().getOptionList().map { it.identifier })

        val reordered = listOf(DashboardCustomiseOption(0, "portfolio"), DashboardCustomiseOption(1, "move"))
        val dialogViewModel = newViewModel()
        dialogViewModel.saveOptionList(reordered)

        // The saving instance also publishes the list to its LiveData at once.
        assertEquals(reordered, dialogViewModel.optionListLiveData.value)
        assertEquals(reordered, newViewModel().getOptionList())
    }
}
