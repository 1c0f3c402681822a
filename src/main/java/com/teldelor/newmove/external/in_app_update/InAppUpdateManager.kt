/*
 * Downloads an in-app update package, keeps the parsed model, and uses per-country version limits
 * to decide whether to show a forced or soft upgrade dialog on an attached activity.
 * getInAppUpdatePackage loads the package on an IO thread and passes the result, on the main
 * thread, to handleUpdateResponse. That method stores the model and emits true or false on the
 * subject returned by attachActivity. showUpgradeIfNeeded then compares versions and calls
 * showUpgradeDialog, whose show listener wires the buttons to onPositiveClick and
 * onLaterLinkClick. An activity must be set through attachActivity or setModelAndActivity before
 * any dialog is built, because the lateinit field is read there.
 */
package com.teldelor.newmove.external.in_app_update

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.teldelor.move.data.AppData
import com.teldelor.move5.application.ui.webview.WebViewActivity
import com.teldelor.move5.application.ui.webview.WebViewFragmentArgs
import com.teldelor.move5.application.util.CommonUtils
import com.teldelor.newmove.external.in_app_update.model.InAppUpdate
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.zip_to_json.ZIPToJSONManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import javax.inject.Singleton

import timber.log.Timber

/**
 * Class to handle fetching and parsing - in-app updates content.
 */

@Singleton
class InAppUpdateManager(
        private val zipToJSONManager: ZIPToJSONManager,
        private val analyticsManager: AnalyticsManager,
        private val appData: AppData
) {

    private var inAppUpdate: InAppUpdate? = null
    /**
     * Checked before a new dialog is shown so that two dialogs are not stacked; it is dismissed
     * and cleared on the activity's ON_DESTROY.
     */
    private var alertDialog: androidx.appcompat.app.AlertDialog? = null
    private lateinit var activity: Activity
    /**
     * Emits one Boolean per load attempt: true when a model was stored, false otherwise. Being a
     * PublishSubject, it reaches only observers subscribed before the emission.
     */
    private val subject: PublishSubject<Boolean> = PublishSubject.create()
    private var disposables: CompositeDisposable = CompositeDisposable()

    /**
     * A response that is not an InAppUpdate counts as failure and leaves any previously stored
     * model untouched.
     */
    private fun handleUpdateResponse(response: Any) {
        if (response is InAppUpdate) {
            inAppUpdate = response
            subject.onNext(true)
        } else {
            subject.onNext(false)
        }
    }

    /**
     * Show the upgrade dialog
     *
     * @param isForceUpgrade whether the force upgrade texts are shown
     * @param unitFunction called when the soft upgrade dialog is closed via its positive button
     */
    private fun showUpgradeDialog(isForceUpgrade: Boolean, unitFunction: () -> Any) {

        Timber.d("checking if the upgrade dialog should be shown")

        // Throws when no model or content is set; showUpgradeIfNeeded checks both before calling
        // this.
        val dialogContent = inAppUpdate!!.content!!
        // Content is keyed by the lowercased country, so a country of "DE" looks up "de".
        val inappUpdateDetails = dialogContent.get(appData.country.lowercase())

        val builder = androidx.appcompat.app.AlertDialog.Builder(activity)

        // Soft texts are dereferenced on every call, even for a forced upgrade, so a null here
        // throws into showUpgradeIfNeeded's catch.
        var upgradeDialogTexts = inappUpdateDetails?.softUpdateDialogTexts!!
        if (isForceUpgrade) {
            upgradeDialogTexts = inappUpdateDetails!!.forceUpdateDialogTexts!!
        }

        // Only the first entry whose language matches AppData's language, ignoring case, is used;
        // if none matches, no dialog is shown.
        for (upgradeDialogText in upgradeDialogTexts) {

            if (appData.language.equals(upgradeDialogText.language, ignoreCase = true) ) {

                // An entry missing either the link label or the URL shows no dialog, since the
                // link button is required in both modes.
                if (TextUtils.isEmpty(upgradeDialogText.androidLinkButton)
                        || TextUtils.isEmpty(upgradeDialogText.androidLinkButtonUrl)) {
                    return
                }

                val title = upgradeDialogText.title
                val message = upgradeDialogText.message
                val okButtonText = upgradeDialogText.okButton

                if (!TextUtils.isEmpty(title)) {
                    builder.setTitle(title)
                }

                if (!TextUtils.isEmpty(message)) {
                    builder.setMessage(message)
                }

                // The forced dialog has one positive button that opens the link. The soft dialog
                // uses the ok label for the positive button and the link for the neutral one.
                // Builder listeners are null; the real handlers are set after show, so a click
                // does not auto-dismiss the dialog.
                if (isForceUpgrade) {
                    builder.setPositiveButton(upgradeDialogText.androidLinkButton, null)
                } else {
                    builder.setPositiveButton(upgradeDialogText.okButton, null)
                    builder.setNeutralButton(upgradeDialogText.androidLinkButton, null)
                }

                // If a dialog is already showing, the newly built one is discarded.
                if (alertDialog != null && alertDialog!!.isShowing()) {
                    return
                }

                alertDialog = builder.create()
                // Back presses and outside touches cannot close it; only the button handlers can.
                alertDialog!!.setCancelable(false)
                // Buttons exist only once the dialog is shown, so styling and click wiring happen
                // in this listener.
                alertDialog!!.setOnShowListener { di ->
                    disableAllCaps(okButtonText, di)
                    configureDialogButtons(isForceUpgrade, upgradeDialogText, title, unitFunction, di)
                }

                Timber.d("show upgrade dialog")
                alertDialog!!.show()

                break
            }
        }

    }

    /**
     * Turns off all-caps on the positive button only when an ok label is present.
     */
    private fun disableAllCaps(okButtonText: String?, di: DialogInterface) {
        if (!TextUtils.isEmpty(okButtonText)) {
            alertDialog!!.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).setAllCaps(false)
        }
    }

    private fun configureDialogButtons(isForceUpgrade: Boolean,
                                       upgradeDialogText: InAppUpdate.InappUpdateDetails.UpgradeDialogText,
                                       title: String?,
                                       unitFunction: () -> Any,
                                       di: DialogInterface) {

        // The cast holds because this listener is registered only on the appcompat dialog built
        // above.
        val dialog = di as androidx.appcompat.app.AlertDialog

        val button = dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE)
        button?.setOnClickListener { onPositiveClick(isForceUpgrade, upgradeDialogText, title, unitFunction, di, it) }

        // getButton gives null for a button that was never set, so in the forced dialog the safe
        // call skips the neutral button.
        val neutralButton = dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEUTRAL)

        neutralButton?.setOnClickListener {
            onLaterLinkClick(upgradeDialogText, title, it)
        }
    }

    /**
     * In forced mode it opens the link and records analytics without dismissing, so the dialog
     * stays up. In soft mode it runs the caller's callback and then dismisses.
     */
    private fun onPositiveClick(isForceUpgrade: Boolean,
                                upgradeDialogText: InAppUpdate.InappUpdateDetails.UpgradeDialogText,
                                title: String?,
                                unitFunction: () -> Any,
                                di: DialogInterface,
                                view: View) {
        if (isForceUpgrade) {
            // Opens either the system browser through ACTION_VIEW or WebViewActivity, with the URL
            // and title passed as fragment arguments.
            if (upgradeDialogText.androidLinkButtonUseExternalBrowser) {
                val launchBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(upgradeDialogText.androidLinkButtonUrl))
                activity.startActivity(launchBrowser)
            } else {
                val intent = Intent(activity, WebViewActivity::class.java)
                val webViewFragmentArgs = WebViewFragmentArgs(upgradeDialogText.androidLinkButtonUrl, title)
                intent.putExtras(webViewFragmentArgs.toBundle())
                activity.startActivity(intent)
            }
            analyticsManager.trackForcedUpdateAppIdIntro()
        } else {
            unitFunction()
            di.dismiss()
        }
    }

    /**
     * Handles the soft dialog's neutral button: opens the link the same way as the forced path,
     * does not dismiss, and records the soft-update event.
     */
    private fun onLaterLinkClick(upgradeDialogText: InAppUpdate.InappUpdateDetails.UpgradeDialogText, title: String?, view: View) {
        if (upgradeDialogText.androidLinkButtonUseExternalBrowser) {
            val launchBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(upgradeDialogText.androidLinkButtonUrl))
            activity.startActivity(launchBrowser)
        } else {
            val intent = Intent(activity, WebViewActivity::class.java)
            val webViewFragmentArgs = WebViewFragmentArgs(upgradeDialogText.androidLinkButtonUrl, title)
            intent.putExtras(webViewFragmentArgs.toBundle())
            activity.startActivity(intent)
        }
        analyticsManager.trackSoftUpdateAppIdIntro()
    }

    val inAppUpdateModel: InAppUpdate?
        get() {
            return inAppUpdate
        }

    /**
     * Returns at once; the outcome arrives later on subject.
     */
    fun getInAppUpdatePackage() {

        // The host comes from the backend.url system property, with a built-in default when it is
        // unset.
        val inAppUpdateDownloadLink = "${System.getProperty("backend.url", "https://servicing.example")}/blob/public/package/prd-in-app-update-package.zip"

        Timber.d("in-app update download link: " + inAppUpdateDownloadLink)

        // The named JSON entry inside the zip is parsed as InAppUpdate.
        zipToJSONManager.loadJson(inAppUpdateDownloadLink,
                InAppUpdate::class.java, "prd-universal-in-app-update.json")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( { res -> handleUpdateResponse(res)}) { throwable->
                    Timber.e(throwable)
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                    // Errors are reported and emitted as false, so observers get a result instead
                    // of an onError that would terminate the subject.
                    subject.onNext(false)
                }
                .also {
                    disposables.add(it)
                }
    }

    /**
     * Subscribe to the returned subject before calling getInAppUpdatePackage, or the emission is
     * missed.
     */
    fun attachActivity(activity: Activity): Observable<Boolean> {
        this.activity = activity

        // Only an AppCompatActivity gets the destroy hook; with a plain Activity the dialog is not
        // dismissed on destroy.
        if (this.activity is androidx.appcompat.app.AppCompatActivity) {
            (this.activity as androidx.appcompat.app.AppCompatActivity).lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onActivityOnDestroy() {
                    Timber.d("Monitor activity on destroy")
                    if (alertDialog != null && alertDialog!!.isShowing()) {
                        alertDialog!!.dismiss()
                        alertDialog = null
                    }
                }
            })
        }
        return subject
    }

    /**
     * Returns true when a forced or soft dialog was requested, even if showUpgradeDialog returned
     * before showing anything.
     */
    fun showUpgradeIfNeeded(unitFunction: () -> Any): Boolean {

        var isPopupShowing = false

        // Both the minimum and the latest Android versions must exist for the current country;
        // otherwise the method returns false.
        if (inAppUpdate != null &&
                inAppUpdate!!.content != null &&
                inAppUpdate!!.content!!.get(appData.country.lowercase())?.minVersionAndroid != null &&
                inAppUpdate!!.content!!.get(appData.country.lowercase())?.latestVersionAndroid != null) {

            try {
                // "9.4.7" is first checked against the minimum, with "." as separator, and a match
                // selects the forced dialog. Only otherwise is it checked against the latest,
                // which selects the soft dialog. So when both hold, only the forced dialog
                // appears.
                if (CommonUtils.isVersionOlder("9.4.7",
                                inAppUpdate!!.content!!.get(appData.country.lowercase())?.minVersionAndroid!!, ".")) {
                    Timber.d("show force upgrade dialog")
                    showUpgradeDialog(true, unitFunction)
                    analyticsManager.trackForcedUpdateAppId()
                    isPopupShowing = true
                } else if (CommonUtils.isVersionOlder("9.4.7",
                                inAppUpdate!!.content!!.get(appData.country.lowercase())?.latestVersionAndroid!!, ".")) {
                    Timber.d("show soft upgrade dialog")
                    showUpgradeDialog(false, unitFunction)
                    analyticsManager.trackSoftUpdateAppId()
                    isPopupShowing = true
                }

            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

        }
        return isPopupShowing
    }

    /**
     * Sets the model without a download or subject emission, and sets the activity without
     * registering a destroy observer.
     */
    fun setModelAndActivity(model: InAppUpdate?, activity: Activity) {
        this.inAppUpdate = model
        this.activity = activity
    }
}
