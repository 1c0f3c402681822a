/*
 * Holds one scroll flag for the dashboard app bar, which starts as false.
 */
package com.teldelor.newmove.fragment.dashboards.ui

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@StabilityInferred(parameters = 0)
@HiltViewModel
class ScrollableAppBarViewModel @Inject constructor() : ViewModel() {

    /**
     * Typed as read-only LiveData, so code outside must cast it to MutableLiveData to change it.
     */
    val scrollUp: LiveData<Boolean> = MutableLiveData(false)
}
