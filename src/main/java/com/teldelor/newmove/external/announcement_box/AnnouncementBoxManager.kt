/*
 * Downloads an announcement package as a zip and reads one JSON entry from it into an
 * AnnouncementBox. It reports the result through a PublishSubject, which callers get from
 * bindActivity. Announcement content is keyed by the lowercased country from AppData. The checks
 * and showAnnouncementDialog all read that country's entry, and the dialog uses the first dialog
 * text that matches the app language and the user's audience. Message ids persist in
 * AppData.announcementBoxMessageId, so a later check only passes for a newer id. An activity must
 * be set through bindActivity or setAnnouncementBoxAndActivity before the dialog is built.
 */
package com.teldelor.newmove.external.announcement_box

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.teldelor.move.R
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.newmove.external.announcement_box.model.AnnouncementBox
import com.teldelor.newmove.external.api.facade.model.PromoteCard
import com.teldelor.newmove.tool.base.LegacyMessageDialogManager
import com.teldelor.newmove.tool.zip_to_json.ZIPToJSONManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Holds one loaded announcement box and at most one live dialog, which the observer added in
 * bindActivity dismisses when the activity is destroyed.
 */
@Singleton
class AnnouncementBoxManager(private val context: Context, private val zipToJSONManager: ZIPToJSONManager,
                             private val appData: AppData, private val cache: AppCache) {

    /**
     * Reading this before bindActivity or setAnnouncementBoxAndActivity throws
     * UninitializedPropertyAccessException, and showAnnouncementDialog reads it for the dialog
     * builder.
     */
    private lateinit var activity: Activity

    /**
     * Emits true when a package was parsed into an AnnouncementBox and false otherwise; as a
     * PublishSubject it does not replay, so subscribers that attach after the load miss its
     * result.
     */
    private val subject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * While this dialog is showing, showAnnouncementDialog returns without building a second one.
     */
    private var dialog: AlertDialog? = null

    /**
     * Null until a download succeeds or setAnnouncementBoxAndActivity runs; while null, every
     * check below returns false.
     */
    var announcementBox: AnnouncementBox? = null
        private set

    private val disposables = CompositeDisposable()

    /**
     * This class writes it from the checkbox and never reads it.
     */
    var isCheckedInDialog: Boolean = false

    /**
     * Id of the announcement last handled by showAnnouncementDialog, persisted later by
     * saveMessageId.
     */
    private var pendingMessageId: Int? = null

    /**
     * Any result that is not an AnnouncementBox emits false and leaves the previously loaded box
     * in place.
     */
    private fun onAnnouncementBoxLoaded(loaded: Any) {
        if (loaded is AnnouncementBox) {
            announcementBox = loaded
            subject.onNext(true)
        } else {
            subject.onNext(false)
        }
    }

    // Whether the current user belongs to the audience targeted by the announcement text
    private fun isTargetApplicable(type: PromoteCard.Target): Boolean {
        // A user counts as a policy holder when cache.casMember.isValidMoveUser is true; targets
        // not listed here never match.
        return when (type) {
            PromoteCard.Target.POLICY_HOLDER -> (cache.casMember.isValidMoveUser)
            PromoteCard.Target.NON_POLICY_HOLDER -> !(cache.casMember.isValidMoveUser)
            PromoteCard.Target.EVERYONE -> true
            else -> false
        }
    }

    /**
     * Loads on the IO scheduler and delivers on the main thread, so onAnnouncementBoxLoaded and
     * the subject emissions run on the main thread.
     */
    fun getAnnouncementBoxPackage() {
        // The base address comes from the backend.url system property, with a built-in default
        // when it is not set.
        Timber.d("announcement download link: " + "${System.getProperty("backend.url", "https://announcements.example")}/blob/public/package/prd-announcement-package.zip")
        val single =
                zipToJSONManager.loadJson(
                        "${System.getProperty("backend.url", "https://announcements.example")}/blob/public/package/prd-announcement-package.zip",
                        AnnouncementBox::class.java,
                        "prd-universal-announcement-box.json")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
        // Keeping the subscription in disposables lets it be disposed together with other work.
        disposables.add(single.subscribe({ onAnnouncementBoxLoaded(it) }, { e ->
            Timber.e(e)
            // A failed load is logged and recorded, then reported with the same false signal as a
            // wrong result type.
            FirebaseCrashlytics.getInstance().recordException(e)
            subject.onNext(false)
        })
        )
    }

    /**
     * False when there is no box, no content, no entry for the country, or a null flag; for
     * country "SG" the entry looked up is "sg".
     */
    val isForceKillForAnnouncement: Boolean get() {
        if (announcementBox != null) {
            if (announcementBox!!.content != null) {
                if (announcementBox?.content!!.containsKey(appData.country.lowercase())) {
                    return announcementBox?.content!![appData.country.lowercase()]?.forceKillForAnnouncement
                            ?: false
                }
            }
        }
        return false
    }

    /**
     * Each call replaces the stored activity and returns the same shared subject, not a new
     * stream.
     */
    fun bindActivity(activity: Activity): Observable<Boolean> {
        this.activity = activity;
        if (activity is AppCompatActivity) {
            // Dismiss the dialog together with the activity so it does not leak
            activity.lifecycle.addObserver(object : LifecycleObserver {

                // Runs when the bound activity is destroyed, so the dialog does not outlive its
                // window.
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onActivityOnDestroy() {
                    Timber.d("Monitor activity on destroy")
                    if (dialog != null && dialog!!.isShowing) {
                        dialog!!.dismiss()
                        dialog = null
                    }
                }
            })
        }
        return subject
    }

    /**
     * Does nothing until showAnnouncementDialog has recorded a non-null message id.
     */
    fun saveMessageId() {
        if (pendingMessageId!=null) {
            appData.announcementBoxMessageId = pendingMessageId!!
        }
    }

    /**
     * Supplies a box directly without downloading, so nothing is emitted on the subject.
     */
    fun setAnnouncementBoxAndActivity(model: AnnouncementBox, activity: Activity) {
        announcementBox = model
        this.activity = activity
    }

    fun shouldShowAnnouncement(): Boolean {
        if (announcementBox != null) {
            if (announcementBox!!.content != null) {
                if (announcementBox!!.content!!.containsKey(appData.country.lowercase())) {
                    // All three must hold: the id exists, the id is newer than the stored one, and
                    // the Android flag is set; with stored id 3, package id 4 gives true and
                    // package id 3 gives false.
                    return (announcementBox!!.content!![appData.country.lowercase()]?.messageId != null) &&
                            (announcementBox!!.content!![appData.country.lowercase()]?.messageId!! > appData.announcementBoxMessageId) &&
                            announcementBox!!.content!![appData.country.lowercase()]?.androidShouldShowAnnouncement ?: false

                }
            }
        }
        return false
    }

    /**
     * Does not call shouldShowAnnouncement itself, but it applies its own language, id and target
     * filters to each dialog text.
     */
    fun showAnnouncementDialog(listener: LegacyMessageDialogManager.OnAlertButtonClickListener?) {
        Timber.d("checking if the announcement dialog should be shown")
        if (announcementBox != null) {
            if (announcementBox!!.content != null) {
                if (announcementBox!!.content!!.containsKey(appData.country.lowercase())) {

                    if (announcementBox!!.content!!.containsKey(appData.country.lowercase())) {
                        val content = announcementBox!!.content!![appData.country.lowercase()]
                                ?: return

                        val builder = AlertDialog.Builder(activity)
                        var title: String?
                        var message: String?
                        var button: String?
                        var doNotShowAgain: String?

                        val showOnceOnly = content.showOnceOnly
                        val forceKill = content.forceKillForAnnouncement

                        // Stored here so that saveMessageId can later persist this announcement's
                        // id.
                        pendingMessageId = content.messageId

                        if (content.androidShouldShowAnnouncement) {

                            // The first matching text is shown and the method returns; a null
                            // message id passes the id comparison.
                            content.androidDialogTexts!!.forEach { dialogText ->
                                if (appData.language.equals(dialogText.language, ignoreCase = true) &&
                                        (pendingMessageId == null || pendingMessageId != appData.announcementBoxMessageId) &&
                                        isTargetApplicable(dialogText.type!!)
                                ) {

                                    title = dialogText.title
                                    message = dialogText.message
                                    button = dialogText.okButton
                                    doNotShowAgain = dialogText.doNotShowAgain

                                    if (!TextUtils.isEmpty(title)) {
                                        builder.setTitle(title)
                                    }

                                    if (!TextUtils.isEmpty(button)) {
                                        builder.setPositiveButton(button, null)
                                    }

                                    if (dialog != null && dialog!!.isShowing) {
                                        // Inside the inline forEach, return exits
                                        // showAnnouncementDialog itself and not only the lambda.
                                        return
                                    }
                                    dialog = builder.create()

                                    // Inflated without a parent, because the AlertDialog becomes
                                    // its container through setView.
                                    val dialogView = LayoutInflater.from(context)
                                            .inflate(R.layout.dialog_announcement_layout, null)
                                    val messageTextView = dialogView.findViewById<TextView>(R.id.message)
                                    val doNotShowAgainCheckbox = dialogView.findViewById<CheckBox>(R.id.checkbox)

                                    messageTextView.text = message

                                    // Force-kill announcements get no checkbox and save no id
                                    // here; show-once announcements save their id as the dialog is
                                    // built; all others offer the checkbox.
                                    if (!forceKill) {
                                        if (showOnceOnly) {
                                            appData.announcementBoxMessageId = pendingMessageId!!
                                        } else {
                                            doNotShowAgainCheckbox.visibility = View.VISIBLE
                                            doNotShowAgainCheckbox.setOnCheckedChangeListener { _, isChecked -> isCheckedInDialog = isChecked }
                                            doNotShowAgainCheckbox.text = doNotShowAgain
                                        }
                                    }

                                    dialog!!.setView(dialogView)
                                    // Back presses and outside touches cannot close it, which
                                    // leaves the positive button as the way out.
                                    dialog!!.setCancelable(false)
                                    dialog!!.setOnShowListener { aDialog ->
                                        if (!TextUtils.isEmpty(button)) {
                                            dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).isAllCaps = false
                                        }
                                    }

                                    // The positive button exists only once the dialog is shown, so
                                    // it is configured in the show listener.
                                    dialog!!.setOnShowListener { aDialog ->
                                        val positiveButton = (aDialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
                                        if (!TextUtils.isEmpty(button)) {
                                            positiveButton?.isAllCaps = false
                                        }
                                        // Setting a click listener on the button replaces
                                        // AlertDialog's automatic dismiss, so closing the dialog
                                        // is up to the listener.
                                        positiveButton?.setOnClickListener { v -> listener?.onPositiveClick(aDialog, 0) }
                                    }
                                    Timber.d("show announcement dialog")
                                    dialog!!.show()
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }

    }

}
