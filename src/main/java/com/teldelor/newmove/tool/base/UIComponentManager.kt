/*
 * Holds an app-wide LiveData flag for a full-page progress bar. Setters use LiveData.setValue, so
 * they must be called on the main thread.
 */
package com.teldelor.newmove.tool.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UIComponentManager @Inject constructor() {

    /**
     * Holds no value until a setter runs, so observers receive nothing before the first call.
     */
    private val showFullPageProgressBar = MutableLiveData<Boolean>()

    fun hideFullPageProgressBar() {
        showFullPageProgressBar.value = false
    }

    fun displayFullPageProgressBar() {
        showFullPageProgressBar.value = true
    }

    fun getShowFullPageProgressBarLiveData(): LiveData<Boolean> {
        return showFullPageProgressBar
    }
}
