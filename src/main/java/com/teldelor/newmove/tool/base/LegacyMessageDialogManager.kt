/*
 * Builds and shows the app's legacy dialogs. Plain AlertDialogs cover startup failure,
 * domain-switch failure, generic messages and the session-expired notice, and full-screen
 * custom-layout dialogs cover messages and reminders; there is also the no-network fragment
 * dialog. Most methods lay out only the title, message and buttons whose text is non-empty, and
 * they route taps through small private helpers to an optional OnAlertButtonClickListener, with
 * the Android button constant as which. The custom message dialog is kept in the dialog field so
 * its button helpers can hand it back to the listener. The no-network fragment is kept on
 * MoveApplication so a later call can dismiss the earlier one.
 */
package com.teldelor.newmove.tool.base

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.teldelor.move.R
import com.teldelor.move.data.AuthData
import com.teldelor.move.services.service.UnauthorizedEventManager
import com.teldelor.move5.application.MoveApplication
import com.teldelor.newmove.fragment.common_dialog.NoNetworkDialogFragment
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.addFragment
import com.teldelor.newmove.utility.android.applyEdgeInsetsPadding
import com.teldelor.newmove.utility.android.setDialogBarAppearance
import com.teldelor.newmove.widget.LocalizationHTMLTextView
import com.teldelor.newmove.widget.MoveToolBar

/**
 * Legacy dialog helpers.
 */
class LegacyMessageDialogManager constructor(private val authData: AuthData) {
    interface OnVerifyEmailActionListener {
    }

    /**
     * Receives taps from the dialogs built here. dialog is the tapped dialog, or for
     * createMessageDialog the one held in the dialog field, and which is the matching
     * DialogInterface.BUTTON_* constant.
     */
    interface OnAlertButtonClickListener {
        fun onNegativeClick(dialog: DialogInterface?, which: Int)
        fun onPositiveClick(dialog: DialogInterface?, which: Int)

        fun onNeutralClick(dialog: DialogInterface?, which: Int)
    }

    /**
     * Gives every callback an empty body, so callers override only the buttons they show, as
     * showDialogRedeemError and showLifeGuardDialog do.
     */
    abstract class AbsAlertButtonClickListener : OnAlertButtonClickListener {
        override fun onNegativeClick(dialog: DialogInterface?, which: Int) {
        }

        override fun onPositiveClick(dialog: DialogInterface?, which: Int) {
        }

        override fun onNeutralClick(dialog: DialogInterface?, which: Int) {
        }
    }

    /**
     * A null token and an empty token both count as logged out, because TextUtils.isEmpty treats
     * them the same.
     */
    private fun isLogin(): Boolean {
        val token = authData.token
        return !TextUtils.isEmpty(token)
    }

    /**
     * Only createMessageDialog sets this, and each call overwrites it, so it holds the most
     * recently created message dialog; the view-click helpers read it at click time rather than
     * capturing a dialog.
     */
    private var dialog: AlertDialog? = null

    /**
     * The fragment stored on the application is passed to dismissAllowingStateLoss before showNoNetworkDialog replaces
     * it.
     */
    private fun dismissNoNetworkDialog(app: MoveApplication) {
        app.noNetworkDialogFragment?.dismissAllowingStateLoss()
    }

    /**
     * The custom layout's buttons are plain Views and Android supplies no which value for them, so
     * BUTTON_POSITIVE is filled in here before the tap is forwarded.
     */
    private fun onPositiveViewClick(
        onAlertButtonClickListener: OnAlertButtonClickListener?,
        dialogManager: LegacyMessageDialogManager,
        v: View?,
    ) {
        onAlertButtonClickListener?.onPositiveClick(dialogManager.dialog, DialogInterface.BUTTON_POSITIVE)
    }

    private fun onNegativeViewClick(
        onAlertButtonClickListener: OnAlertButtonClickListener?,
        dialogManager: LegacyMessageDialogManager,
        v: View?,
    ) {
        onAlertButtonClickListener?.onNegativeClick(dialogManager.dialog, DialogInterface.BUTTON_NEGATIVE)
    }

    /**
     * Dismisses whatever dialog the field holds at that moment; a null field is ignored.
     */
    private fun onCloseViewClick(dialogManager: LegacyMessageDialogManager, v: View?) {
        dialogManager.dialog?.dismiss()
    }

    private fun firePositiveStartupFail(
        onAlertButtonClickListener: OnAlertButtonClickListener?,
        dlg: DialogInterface?,
        which: Int,
    ) {
        onAlertButtonClickListener?.onPositiveClick(dlg, which)
    }

    /**
     * Runs from the OnShowListener because getButton returns a button only once the dialog has
     * been created, which show does; turning off isAllCaps keeps the label in the case it was
     * given.
     */
    private fun setAllCapsOnShow(dlg: AlertDialog, dialog: DialogInterface?) {
        val positiveButton = dlg.getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButton.isAllCaps = false
    }

    /**
     * Same forwarding as onPositiveViewClick, but the reminder dialog is passed in directly
     * instead of being read from the dialog field.
     */
    private fun onPositiveDialogClick(
        onAlertButtonClickListener: OnAlertButtonClickListener?,
        dialogReminder: Dialog,
        v: View?,
    ) {
        onAlertButtonClickListener?.onPositiveClick(dialogReminder, DialogInterface.BUTTON_POSITIVE)
    }

    private fun onNegativeDialogClick(
        onAlertButtonClickListener: OnAlertButtonClickListener?,
        dialogReminder: Dialog,
        v: View?,
    ) {
        onAlertButtonClickListener?.onNegativeClick(dialogReminder, DialogInterface.BUTTON_NEGATIVE)
    }

    /**
     * The toolbar navigation icon is the reminder dialog's close path, since the dialog is not
     * cancelable.
     */
    private fun onNavigationClick(dialogReminder: Dialog, v: View) {
        dialogReminder.dismiss()
    }

    private fun fireNeutral(
        onAlertButtonClickListener: OnAlertButtonClickListener?,
        dialog: DialogInterface?,
        which: Int,
    ) {
        onAlertButtonClickListener?.onNeutralClick(dialog, which)
    }

    /**
     * Shows a dialog whose texts come from string resources; any empty resource leaves that part
     * out, the positive tap goes to the listener, and a null context shows nothing.
     */
    fun showStartupFailDialog(context: Context?, onAlertButtonClickListener: OnAlertButtonClickListener?) {
        if (context == null) {
            return
        }
        val builder = AlertDialog.Builder(context)
        val title = context.resources.getString(R.string.startup_fail_title)
        val message = context.resources.getString(R.string.startup_fail_content)
        val button = context.resources.getString(R.string.startup_fail_button)
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title)
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message)
        }
        if (!TextUtils.isEmpty(button)) {
            builder.setPositiveButton(button) { dlg, which ->
                firePositiveStartupFail(onAlertButtonClickListener, dlg, which)
            }
        }
        val dlg: AlertDialog = builder.create()
        // Back presses and outside taps do nothing, so the button is the only way out; AlertDialog
        // dismisses itself after a builder button tap.
        dlg.setCancelable(false)
        dlg.setOnShowListener { dialog -> setAllCapsOnShow(dlg, dialog) }
        dlg.show()
    }

    /**
     * Works only when context is a MoveApplication, which holds the single no-network fragment;
     * any other or null Application returns without showing anything.
     */
    fun showNoNetworkDialog(
        context: Application?,
        fragment: Fragment,
        requestCode: Int,
        builder: NoNetworkDialogFragment.Builder,
    ) {
        if (context !is MoveApplication) {
            return
        }
        // Without this step the earlier fragment would stay shown after its reference is
        // overwritten by the new one.
        dismissNoNetworkDialog(context)
        context.noNetworkDialogFragment = builder.build()
        // A negative requestCode means no result target. For example, -1 skips setTargetFragment,
        // while 0 or more makes fragment the target with that code.
        if (requestCode >= 0) {
            context.noNetworkDialogFragment?.setTargetFragment(fragment, requestCode)
        }
        // The fragment was just built, so it is normally not yet added; the check keeps the same
        // instance from being added twice. It goes into the caller's parent FragmentManager,
        // tagged with the class's simple name.
        if (context.noNetworkDialogFragment?.isAdded != true) {
            fragment.parentFragmentManager.addFragment(
                context.noNetworkDialogFragment,
                NoNetworkDialogFragment::class.simpleName,
            )
        }
    }

    /**
     * Builds a full-screen reminder dialog from dialog_fragment_reminder and returns it already
     * showing, so the caller can dismiss it later.
     */
    fun createReminderDialog(
        context: Context,
        title: String?,
        icon: Int,
        message: String?,
        positive: String?,
        negative: String?,
        onAlertButtonClickListener: OnAlertButtonClickListener?,
    ): Dialog {
        val dialogReminder = Dialog(context, R.style.Dialog_FullScreen)
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.dialog_fragment_reminder, null)
        val iconView = rootView.findViewById<ImageView>(R.id.errorIcon)
        val titleView = rootView.findViewById<TextView>(R.id.titleTv)
        val messageView = rootView.findViewById<TextView>(R.id.messageTv)
        val positiveButton = rootView.findViewById<TextView>(R.id.mainActionTextView)
        val negativeButton = rootView.findViewById<LocalizationHTMLTextView>(R.id.supportTextView)
        val toolbar = rootView.findViewById<MoveToolBar>(R.id.titleBar)
        // Any icon id of 0 or below falls back to the no-network drawable; for example, passing 0
        // shows ic_nonenetwork.
        if (icon > 0) {
            iconView.setImageResource(icon)
        } else {
            iconView.setImageResource(R.drawable.ic_nonenetwork)
        }
        // A null or empty title or message sets its view to GONE, so it takes no space in the
        // layout.
        if (!TextUtils.isEmpty(title)) {
            titleView.text = title
        } else {
            titleView.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(message)) {
            messageView.text = message
        } else {
            messageView.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(positive)) {
            positiveButton.visibility = View.VISIBLE
            positiveButton.text = positive
            // Button taps do not dismiss this dialog; the listener gets the dialog and decides
            // whether to close it.
            positiveButton.setOnClickListener { v ->
                onPositiveDialogClick(onAlertButtonClickListener, dialogReminder, v)
            }
        } else {
            positiveButton.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(negative)) {
            negativeButton.visibility = View.VISIBLE
            negativeButton.text = negative
            negativeButton.setOnClickListener { v ->
                onNegativeDialogClick(onAlertButtonClickListener, dialogReminder, v)
            }
        } else {
            negativeButton.visibility = View.GONE
        }
        // requestWindowFeature has to run before setContentView, since Android rejects feature
        // requests once content is set.
        dialogReminder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogReminder.setCancelable(false)
        dialogReminder.setContentView(rootView)
        // The white background and the MATCH_PARENT width and height make the dialog cover the
        // whole screen.
        dialogReminder.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        dialogReminder.getWindow()!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialogReminder.setDialogBarAppearance()
        rootView.applyEdgeInsetsPadding()
        dialogReminder.show()
        // The navigation listener is set after show; it only has to be in place before the user
        // can tap.
        toolbar.setNavigationOnClickListener { v ->
            onNavigationClick(dialogReminder, v)
        }

        return dialogReminder
    }

    /**
     * Each of the title, message and three buttons appears only when its text is non-empty. For
     * example, setting positive and neutral with negative null gives two buttons. Taps go to the
     * matching listener method, and the dialog then dismisses itself.
     */
    fun showMessageDialog(
        context: Context?,
        cancelable: Boolean,
        title: String?,
        message: String?,
        positive: String?,
        negative: String?,
        neutral: String?,
        onAlertButtonClickListener: OnAlertButtonClickListener?,
    ) {
        if (context == null) {
            return
        }
        val builder = AlertDialog.Builder(context)
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title)
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message)
        }
        if (!TextUtils.isEmpty(positive)) {
            builder.setPositiveButton(positive) { dialog, which ->
                firePositive(onAlertButtonClickListener, dialog, which)
            }
        }
        if (!TextUtils.isEmpty(negative)) {
            builder.setNegativeButton(negative) { dialog, which ->
                fireNegative(onAlertButtonClickListener, dialog, which)
            }
        }
        if (!TextUtils.isEmpty(neutral)) {
            builder.setNeutralButton(neutral) { dialog, which ->
                fireNeutral(onAlertButtonClickListener, dialog, which)
            }
        }
        val dlg: AlertDialog = builder.create()
        dlg.setCancelable(cancelable)
        // applyAllCapsOnShow checks the same texts the builder checked, so it touches only buttons
        // that were added.
        dlg.setOnShowListener { dialog ->
            applyAllCapsOnShow(positive, dlg, negative, neutral, dialog)
        }
        dlg.show()
    }

    /**
     * The only button dismisses the dialog from its listener, because buttons in the custom layout
     * do not close it themselves.
     */
    fun showDialogRedeemError(context: Context) {
        createMessageDialog(
            context,
            translateOrEmpty(LocalizationKey.ActivationFailDialog),
            R.drawable.ic_loading,
            translateOrEmpty(LocalizationKey.RedeemErrorMess),
            translateOrEmpty(LocalizationKey.OkGotIt),
            null,
            object : AbsAlertButtonClickListener() {
                override fun onPositiveClick(dialog: DialogInterface?, which: Int) {
                    dialog?.dismiss()
                }
            },
        )
    }

    private fun applyAllCapsOnShow(
        positive: String?,
        dlg: AlertDialog,
        negative: String?,
        neutral: String?,
        dialog: DialogInterface?,
    ) {
        if (!TextUtils.isEmpty(positive)) {
            val positiveButton = dlg.getButton(AlertDialog.BUTTON_POSITIVE)
            positiveButton.isAllCaps = false
        }
        if (!TextUtils.isEmpty(negative)) {
            val negativeButton = dlg.getButton(AlertDialog.BUTTON_NEGATIVE)
            negativeButton.isAllCaps = false
        }
        if (!TextUtils.isEmpty(neutral)) {
            val neutralButton = dlg.getButton(AlertDialog.BUTTON_NEUTRAL)
            neutralButton.isAllCaps = false
        }
    }

    private fun firePositive(
        onAlertButtonClickListener: OnAlertButtonClickListener?,
        dlg: DialogInterface?,
        which: Int,
    ) {
        onAlertButtonClickListener?.onPositiveClick(dlg, which)
    }

    private fun fireNegative(
        onAlertButtonClickListener: OnAlertButtonClickListener?,
        dlg: DialogInterface?,
        which: Int,
    ) {
        onAlertButtonClickListener?.onNegativeClick(dlg, which)
    }

    /**
     * Unlike showMessageDialog, the title, message and retry label are set without emptiness
     * checks, so empty texts are still applied. The dialog cannot be cancelled, so retry is the
     * only way to close it.
     */
    fun showDomainSwitchFailedDialog(context: Context?, onAlertButtonClickListener: OnAlertButtonClickListener?) {
        if (context == null) return
        var builder = AlertDialog.Builder(context)
        builder.setTitle(translateOrEmpty(LocalizationKey.DomainSwitchFailedTitle))
        builder.setMessage(translateOrEmpty(LocalizationKey.DomainSwitchFailedMessage))
        builder.setPositiveButton(translateOrEmpty(LocalizationKey.DomainSwitchFailedRetry)) { dlg, which ->
            firePositiveDomainRetry(onAlertButtonClickListener, dlg, which)
        }
        var dlg = builder.create()
        dlg.setCancelable(false)
        dlg.setOnShowListener { dialog -> setAllCapsOnShowDomain(dlg, dialog) }
        dlg.show()
    }

    private fun firePositiveDomainRetry(
        onAlertButtonClickListener: OnAlertButtonClickListener?,
        dlg: DialogInterface?,
        which: Int,
    ) {
        onAlertButtonClickListener?.onPositiveClick(dlg, which)
    }

    private fun setAllCapsOnShowDomain(dlg: AlertDialog, dialog: DialogInterface?) {
        val positiveButton = dlg.getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButton.isAllCaps = false
    }

    /**
     * Shows the session-expired notice at most once at a time. Nothing happens for a null
     * activity, when a token is present, or when unauthorizedEventManager already reports an open
     * notice.
     */
    fun showLifeGuardDialog(activity: Activity?, unauthorizedEventManager: UnauthorizedEventManager) {
        if (activity == null) {
            return
        }
        if (isLogin() || unauthorizedEventManager.unauthorized) {
            return
        }
        // The flag is set before showing, so repeated calls do not stack dialogs. The neutral Okay
        // button is the only button, and tapping it clears the flag again.
        unauthorizedEventManager.unauthorized = true
        showMessageDialog(
            activity,
            false,
            null,
            translateOrEmpty(LocalizationKey.LifeGuardDialogContent),
            null,
            null,
            translateOrEmpty(LocalizationKey.OkayLabel),
            object : AbsAlertButtonClickListener() {
                override fun onNeutralClick(dialog: DialogInterface?, which: Int) {
                    unauthorizedEventManager.unauthorized = false
                }
            },
        )
    }

    /**
     * Builds a message dialog from dialog_message, stores it in the dialog field, shows it and
     * returns that same dialog.
     */
    fun createMessageDialog(
        context: Context,
        title: String?,
        icon: Int,
        message: String?,
        positive: String?,
        negative: String?,
        onAlertButtonClickListener: OnAlertButtonClickListener?,
    ): AlertDialog? {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context, R.style.Dialog_FullScreen)
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.dialog_message, null)
        val iconView: ImageView = rootView.findViewById(R.id.icon)
        val closeView: ImageView = rootView.findViewById(R.id.close)
        val titleView: TextView = rootView.findViewById(R.id.title)
        val messageView: TextView = rootView.findViewById(R.id.message)
        val positiveButton: Button = rootView.findViewById(R.id.btnPositive)
        val negativeButton: Button = rootView.findViewById(R.id.btnNegative)
        builder.setView(rootView)
        // Icon and text handling match createReminderDialog: an id of 0 or below gives the
        // no-network icon, and empty texts hide their views.
        if (icon > 0) {
            iconView.setImageResource(icon)
        } else {
            iconView.setImageResource(R.drawable.ic_nonenetwork)
        }

        if (!TextUtils.isEmpty(title)) {
            titleView.text = title
        } else {
            titleView.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(message)) {
            messageView.text = message
        } else {
            messageView.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(positive)) {
            positiveButton.visibility = View.VISIBLE
            positiveButton.text = positive
            // Taps pass this manager to the helper, so the listener receives the dialog field,
            // which is this dialog unless a later createMessageDialog call has replaced it.
            positiveButton.setOnClickListener { v ->
                onPositiveViewClick(onAlertButtonClickListener, this, v)
            }
        } else {
            positiveButton.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(negative)) {
            negativeButton.visibility = View.VISIBLE
            negativeButton.text = negative
            negativeButton.setOnClickListener { v ->
                onNegativeViewClick(onAlertButtonClickListener, this, v)
            }
        } else {
            negativeButton.visibility = View.GONE
        }
        val created: AlertDialog = builder.create()
        // The close icon dismisses this exact dialog through the captured value, not through the
        // field.
        closeView.setOnClickListener { v ->
            created.dismiss()
        }

        // The dialog is stored before show so the button helpers can find it as soon as it is
        // visible.
        this.dialog = created
        this.dialog?.setCancelable(false)
        this.dialog?.setDialogBarAppearance()
        rootView.applyEdgeInsetsPadding()
        dialog?.show()
        return dialog
    }
}
