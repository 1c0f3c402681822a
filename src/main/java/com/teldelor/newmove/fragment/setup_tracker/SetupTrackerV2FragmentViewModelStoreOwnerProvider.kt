/*
 * Forwards each call to the wrapped producer and returns whatever owner it yields, without
 * caching.
 */
package com.teldelor.newmove.fragment.setup_tracker

import androidx.lifecycle.ViewModelStoreOwner

class SetupTrackerV2FragmentViewModelStoreOwnerProvider(private val producer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return producer.invoke()
    }
}
