/*
 * Records which dialog type is currently on screen; locking overwrites any earlier type, releasing
 * clears it, and isDialogPresented reports whether one is set.
 */
package com.teldelor.newmove.tool.dialog

import javax.inject.Singleton
import timber.log.Timber

@Singleton
class DialogDispatchLock {

    private var presentedType: DialogDispatcher.Type? = null

    fun lockDialog(currentType: DialogDispatcher.Type) {
        presentedType = currentType
        Timber.d("Lock presented dialog for type: %s", currentType)
    }

    fun releaseDialog() {
        presentedType = null
        Timber.d("Release presented dialog lock")
    }

    fun isDialogPresented(): Boolean {
        return presentedType != null
    }
}
