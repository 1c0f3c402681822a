/*
 * Runs two Rx checks for the given activity: an in-app update check and an announcement-box check.
 * Both subscribe on the IO scheduler, observe on the main thread, and add their subscriptions to
 * the caller's CompositeDisposable, which ends them when it is disposed. The update result decides
 * how the announcement box package is requested: directly when no upgrade is needed, through the
 * upgrade prompt otherwise, and still requested after a failed check, which is also recorded to
 * Crashlytics. Separately, each true value from the announcement stream opens a dialog whose
 * positive button can save the message id and close the app's tasks.
 */
package com.teldelor.newmove.tool.main

import android.app.Activity
import android.content.DialogInterface
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.teldelor.newmove.external.announcement_box.AnnouncementBoxManager
import com.teldelor.newmove.external.in_app_update.InAppUpdateManager
import com.teldelor.newmove.tool.base.LegacyMessageDialogManager
import com.teldelor.newmove.utility.rx.addDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton

/**
 * Holds no state beyond the two injected managers, so each setupObservable call adds two new
 * subscriptions to the disposable it is given.
 */
@Singleton
class MainAnnouncementManager(
        private val announcementBoxManager: AnnouncementBoxManager,
        private val inAppUpdateManager: InAppUpdateManager
) {

    /**
     * Sets up for observations
     *
     * @param activity [Activity]
     * @param compositeDisposable [CompositeDisposable]
     */
    fun setupObservable(activity: Activity, compositeDisposable: CompositeDisposable) {
        // Check in-app update version
        inAppUpdateManager.attachActivity(activity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { upgradeNeeded: Boolean ->
                            if (upgradeNeeded) {
                                // When showUpgradeIfNeeded returns false, the package is requested
                                // directly on the next branch; when it returns true, the request
                                // is left to the lambda passed in.
                                if (!inAppUpdateManager.showUpgradeIfNeeded {
                                            announcementBoxManager.getAnnouncementBoxPackage()
                                        }) {
                                    announcementBoxManager.getAnnouncementBoxPackage()
                                }
                            } else {
                                announcementBoxManager.getAnnouncementBoxPackage()
                            }
                        },
                        {
                            // On failed
                            FirebaseCrashlytics.getInstance().recordException(it)
                            // Get announcement anyway
                            announcementBoxManager.getAnnouncementBoxPackage()
                        }).let { compositeDisposable.addDisposable(it) }

        // Check announcement box
        announcementBoxManager.bindActivity(activity)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { newMessage: Boolean ->
                            if (newMessage) {
                                // Only true emissions open the dialog; false ones do nothing, and
                                // the negative and neutral buttons have empty handlers.
                                announcementBoxManager.showAnnouncementDialog(
                                        object : LegacyMessageDialogManager.OnAlertButtonClickListener {
                                            override fun onNegativeClick(dialog: DialogInterface?, which: Int) {}
                                            override fun onPositiveClick(dialog: DialogInterface?, which: Int) {
                                                // The message id is saved only when
                                                // isCheckedInDialog is true at the moment the
                                                // positive button is clicked.
                                                if (announcementBoxManager.isCheckedInDialog) {
                                                    announcementBoxManager.saveMessageId()
                                                }
                                                if (announcementBoxManager.isForceKillForAnnouncement) {
                                                    // finishAffinity finishes this activity and the
                                                    // activities below it in the task that share its
                                                    // affinity; this runs before the dialog is
                                                    // dismissed.
                                                    activity.finishAffinity()
                                                }
                                                dialog?.dismiss()
                                            }

                                            override fun onNeutralClick(dialog: DialogInterface?, which: Int) {}
                                        }
                                )
                            }
                        },
                        {
                            // On failed
                            FirebaseCrashlytics.getInstance().recordException(it)
                        }
                )
                .let { compositeDisposable.addDisposable(it) }
    }

}
