package com.garrolix.dynamicui

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentManager
import com.garrolix.dynamicui.models.InAppMessage
import io.reactivex.Single
import retrofit2.Response

abstract class InAppNotification {
    /** Concrete list of in-app messages received. */
    var messageList: ArrayList<InAppMessage> = ArrayList()
        set(list) {
            // Every assigned list is sorted (by created) before it is stored.
            list.sort()
            field = list
        }

    /** Provide your Single to download the list of in-app messages. */
    abstract val inAppMessage: Single<Response<ArrayList<InAppMessage>>>

    /** FragmentManager set through [setFManager]. */
    protected lateinit var fragmentManager: FragmentManager

    /** Visibility for use in unit tests only. */
    @get:VisibleForTesting
    val fManager: FragmentManager get() = fragmentManager

    /**
     * Must be called before fragmentManager or fManager is read, or the lateinit access throws.
     */
    fun setFManager(fm: FragmentManager) {
        fragmentManager = fm
    }
}
