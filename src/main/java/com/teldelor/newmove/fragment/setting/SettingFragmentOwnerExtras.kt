/*
 * Supplies view model creation extras: the producer's result first, then the owner's defaults,
 * else empty extras.
 */
package com.teldelor.newmove.fragment.setting

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

@Suppress("UNUSED")
class SettingFragmentOwnerExtras<out OWNER : ViewModelStoreOwner>(
    private val extrasProducer: (() -> CreationExtras?)?,
    ownerProducer: Lazy<OWNER>,
) : Function0<CreationExtras> by {
    /**
     * The lazy owner is only resolved when the producer is absent or returns null.
     */
    extrasProducer?.invoke()
        ?: when (val owner = ownerProducer.value) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
}
