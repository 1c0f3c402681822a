/*
 * Keeps at most one full-screen progress dialog added through this manager; show replaces any
 * earlier one and dismiss closes and forgets it.
 */
package com.teldelor.newmove.fragment.common_dialog.util

import androidx.fragment.app.FragmentManager
import com.teldelor.newmove.fragment.common_dialog.FullScreenProgressDialogFragment
import com.teldelor.newmove.utility.android.addFragment

class ProgressDialogManager {
    private var dialog: FullScreenProgressDialogFragment? = null

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }

    fun show(fragmentManager: FragmentManager?) {
        fragmentManager?.apply {
            // Inside apply this still calls the manager's own dismiss, so the old dialog goes
            // before the new one is added.
            dismiss()

            FullScreenProgressDialogFragment.create()
                    .also {
                        // Added through the addFragment helper with the class's simple name as
                        // tag, not through DialogFragment.show.
                        addFragment(it, FullScreenProgressDialogFragment::class.simpleName)
                    }
                    .also {
                        dialog = it
                    }
        }
    }
}
