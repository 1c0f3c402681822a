/*
 * Holds a toolbar's scroll state and title as LiveData inside a Hilt-injected ViewModel. Both hold
 * no value until something sets them.
 */
package com.teldelor.newmove.compose.view

import androidx.compose.foundation.gestures.ScrollableState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ToolBarViewModel @Inject constructor() : ViewModel() {
    val scrollState = MutableLiveData<ScrollableState>()
    val title = MutableLiveData<String>()
}
