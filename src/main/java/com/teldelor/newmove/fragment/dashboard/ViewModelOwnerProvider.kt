/*
 * Wraps an owner producer as a function object and calls the producer again on every invocation.
 */
package com.teldelor.newmove.fragment.dashboard

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
		() -> ViewModelStoreOwner {
	override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
