/*
 * Shows the limited-connection warning dialog and the exceeded-connection error fragment, keeping
 * a reference to the last shown instance of each. Every show call dismisses that previous instance
 * first, so repeated shows don't stack copies. A null FragmentManager makes show a no-op and
 * leaves the old instance in place.
 */
package com.teldelor.newmove.fragment.setup_tracker.fraud_prevention

import androidx.fragment.app.FragmentManager

class TrackerConnectionErrorNavigator {

    private var warningDialog: WarningConnectTrackerLimitedDialog? = null
    private var exceededErrorFragment: ExceededTrackerConnectionErrorFragment? = null

    fun dismissWarningDialog() {
        // The state-loss variant lets dismissal go ahead even after the host has saved its state.
        warningDialog?.dismissAllowingStateLoss()
        warningDialog = null
    }

    fun dismissExceededErrorFragment() {
        exceededErrorFragment?.dismissAllowingStateLoss()
        exceededErrorFragment = null
    }

    fun showWarningDialog(fm: FragmentManager?) {
        fm?.let {
            dismissWarningDialog()
            val dialog = WarningConnectTrackerLimitedDialog.newInstance()
            // The class name serves as the fragment tag.
            dialog.show(it, WarningConnectTrackerLimitedDialog::class.java.simpleName)
            warningDialog = dialog
        }
    }

    fun showExceededErrorFragment(fm: FragmentManager?) {
        fm?.let {
            dismissExceededErrorFragment()
            val fragment = ExceededTrackerConnectionErrorFragment.newInstance()
            fragment.show(it, ExceededTrackerConnectionErrorFragment::class.java.simpleName)
            exceededErrorFragment = fragment
        }
    }
}
