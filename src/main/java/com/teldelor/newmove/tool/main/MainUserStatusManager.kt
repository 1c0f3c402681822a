/*
 * Shows a suspended or terminated dialog for the cached member, but only when the member's status
 * matches and the matching cache flag is also set. The status comes from
 * cache.casMember.member.status and is compared with "S" or "T" ignoring case. A null casMember or
 * member counts as neither status, so no dialog is shown. Each show call first dismisses
 * SuspendedDialogFragment instances that still hold a dialog. It then creates a new fragment,
 * keeps it in a private field and adds it with its class simple name as the tag.
 */
package com.teldelor.newmove.tool.main

import androidx.fragment.app.FragmentManager
import com.teldelor.move.cache.AppCache
import com.teldelor.newmove.fragment.dashboard.SuspendedDialogFragment
import com.teldelor.newmove.fragment.dashboard.TerminatedDialogFragment
import javax.inject.Singleton

@Singleton
class MainUserStatusManager(private val cache: AppCache) {

    private var terminatedDialogFragment: TerminatedDialogFragment? = null
    private var suspendedDialogFragment: SuspendedDialogFragment? = null

    private fun hideSuspendedDialogs(fragmentManager: FragmentManager) {
        fragmentManager.fragments.forEach {
            if (it is SuspendedDialogFragment && it.dialog != null) {
                it.dismiss()
            }
        }
    }

    private fun dismissSuspendedDialogs(fragmentManager: FragmentManager) {
        fragmentManager.fragments.forEach {
            if (it is SuspendedDialogFragment && it.dialog != null) {
                it.dismiss()
            }
        }
    }

    /**
     * Both conditions must hold: a suspended member with isStatusSFlag false gets no dialog.
     */
    private fun shouldShowSuspended(): Boolean = isSuspended() && cache.isStatusSFlag

    private fun shouldShowTerminated(): Boolean = isTerminated() && cache.isStatusTFlag

    /**
     * casMember is checked before member is read; a status of "s" counts as suspended because case
     * is ignored, while a null status gives false.
     */
    private fun isSuspended(): Boolean = if (cache.casMember != null && cache.casMember.member != null) {
        "S".equals(cache.casMember.member?.status, true)
    } else {
        false
    }

    /**
     * Same null handling as isSuspended; "t" or "T" counts as terminated.
     */
    private fun isTerminated(): Boolean = if (cache.casMember != null && cache.casMember.member != null) {
        "T".equals(cache.casMember.member?.status, true)
    } else {
        false
    }

    fun showSuspendedDialog(fragmentManager: FragmentManager) {
        if (shouldShowSuspended()) {
            // Every SuspendedDialogFragment that still holds a dialog is dismissed before a new
            // one is created and stored.
            hideSuspendedDialogs(fragmentManager)
            suspendedDialogFragment = SuspendedDialogFragment()
            suspendedDialogFragment?.show(fragmentManager, SuspendedDialogFragment::class.java.simpleName)
        }
    }

    fun showTerminatedDialog(fragmentManager: FragmentManager) {
        if (shouldShowTerminated()) {
            // A terminated status also sends any suspended dialog still holding a dialog through
            // dismiss() before the terminated dialog is added.
            dismissSuspendedDialogs(fragmentManager)
            terminatedDialogFragment = TerminatedDialogFragment()
            terminatedDialogFragment?.show(fragmentManager, TerminatedDialogFragment::class.java.simpleName)
        }
    }
}
