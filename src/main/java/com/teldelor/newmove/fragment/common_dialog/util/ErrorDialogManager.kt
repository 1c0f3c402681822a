/*
 * Keeps at most one error dialog shown through this manager: show dismisses any earlier one before
 * showing a new DacadooErrorDialogFragment, and dismiss forgets the reference.
 */
package com.teldelor.newmove.fragment.common_dialog.util

import androidx.fragment.app.FragmentManager
import com.teldelor.dacadoo.fragment.DacadooErrorDialogFragment

class ErrorDialogManager {

    private var dialog: DacadooErrorDialogFragment? = null

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }

    fun show(fragmentManager: FragmentManager?, throwable: Throwable? = null) {
        // A null fragment manager leaves the current dialog untouched.
        if (fragmentManager != null) {
            dismiss()

            val dialog = DacadooErrorDialogFragment.newInstance(throwable)
            dialog.show(fragmentManager, DacadooErrorDialogFragment::class.java.simpleName)

            this.dialog = dialog
        }
    }
}
