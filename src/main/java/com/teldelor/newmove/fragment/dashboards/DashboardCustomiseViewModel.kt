/*
 * Loads and saves the user's ordered list of dashboard options. getOptionList parses the JSON
 * string kept in AppData with Jackson, or returns a built-in two-entry list when nothing is
 * stored. saveOptionList writes the list back to AppData as JSON and then publishes it on
 * optionListLiveData.
 */
package com.teldelor.newmove.fragment.dashboards

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.teldelor.move.data.AppData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@StabilityInferred(parameters = 0)
@HiltViewModel
class DashboardCustomiseViewModel @Inject constructor(
        private val appData: AppData,
        private val mapper: ObjectMapper
) : ViewModel() {

    private val defaultOptionList: List<DashboardCustomiseOption> = ArrayList<DashboardCustomiseOption>().apply {
            add(DashboardCustomiseOption(0, "move"))
            add(DashboardCustomiseOption(1, "portfolio"))
    }

    /**
     * Starts with no value and only saveOptionList sets it, so calling getOptionList alone never
     * notifies observers.
     */
    val optionListLiveData: MutableLiveData<List<DashboardCustomiseOption>> = MutableLiveData()


    fun getOptionList(): List<DashboardCustomiseOption> {
        val optionListJsonString = appData.dashboardCustomiseOptionList
        // A null string and an empty string both mean nothing was saved, so the default order is
        // returned: move at 0, then portfolio at 1.
        if (optionListJsonString != null && optionListJsonString.isNotEmpty()) {
            return mapper.readValue(optionListJsonString)
        } else {
            return defaultOptionList
        }
    }

    fun saveOptionList(optionList: List<DashboardCustomiseOption>) {
        appData.dashboardCustomiseOptionList = mapper.writeValueAsString(optionList)
        optionListLiveData.value = optionList
    }

}
