/*
 * Holds one visibility flag that screens sharing this view model can set with hide or show and
 * observe through getVisible. It starts with no value, so observers receive nothing until the
 * first call.
 */
package com.teldelor.newmove.activity.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BaseSharedViewModel @Inject constructor() : ViewModel() {

    private val visible = MutableLiveData<Boolean>()

    fun hide() {
        visible.value = false
    }

    fun show() {
        visible.value = true
    }

    fun getVisible(): LiveData<Boolean> {
        return visible
    }
}
