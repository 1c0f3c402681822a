/*
 * Handles the positive button of a legacy message dialog on the sign-in fragment by saving the
 * message id if it was checked and possibly finishing the activity.
 */
package com.teldelor.newmove.sign_in.fragment

import android.content.DialogInterface
import com.teldelor.newmove.tool.base.LegacyMessageDialogManager

class SignInAppUpdateDialogListener(
  private val fragment: SignInFragment,
) : LegacyMessageDialogManager.AbsAlertButtonClickListener() {
  override fun onPositiveClick(dialog: DialogInterface?, which: Int) {
    if (fragment.announcementBoxManager.isCheckedInDialog) {
      fragment.announcementBoxManager.saveMessageId()
    }
    // The null check guards the !! below; without an attached activity only the dismiss runs.
    if (fragment.announcementBoxManager.isForceKillForAnnouncement && fragment.activity != null) {
      fragment.activity!!.finishAffinity()
    }
    dialog?.dismiss()
  }
}
