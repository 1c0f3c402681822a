/*
 * Shows a no-network message dialog built on MessageDialogFragment and closes it by itself once
 * connectivity returns. The nested Builder packs the image, title, message, button labels and
 * display code into the fragment arguments, taking the texts from a LocalizationManager or from
 * Android string resources, and adds a flag for network monitoring. onCreate reads that flag,
 * which defaults to true when absent, and registers a ConnectivityObserver whose callback
 * dismisses the dialog; onDestroyView unregisters it. While the dialog exists, the application
 * object holds a reference to it, set in onCreate and cleared in onDismiss.
 */
package com.teldelor.newmove.fragment.common_dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import com.teldelor.move.R
import com.teldelor.move5.application.MoveApplication
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.LocalizationManager
import com.teldelor.newmove.widget.ConnectivityObserver
import timber.log.Timber

class NoNetworkDialogFragment: MessageDialogFragment() {
    /**
     * Created only when monitoring is enabled and the fragment has a context; otherwise it stays
     * null and unregistering does nothing.
     */
    private var connectivityObserver: ConnectivityObserver? = null

    // Closes the dialog as soon as the connection comes back
    private fun registerNetworkReceiver() {
        // The observer gets the application context, not the fragment's context; with no attached
        // context nothing is registered.
        context?.applicationContext?.let {
            connectivityObserver = ConnectivityObserver(it, {
                Timber.d("onConnectionAvailable")
                dismiss()
            })
            connectivityObserver?.register()
        }
    }

    private fun unregisterNetworkReceiver() {
        connectivityObserver?.unregister()
    }

    override fun onNegativeResult(requestCode: Int) {
        super.onNegativeResult(targetRequestCode)
    }

    override fun onPositiveResult(requestCode: Int) {
        super.onPositiveResult(targetRequestCode)
        // The positive button also closes the dialog after the base class has handled the result.
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (context?.applicationContext as? MoveApplication)?.noNetworkDialogFragment = this
        // A missing argument counts as true, so an instance created without the Builder still
        // watches the network.
        if (arguments?.getBoolean(INTENT_IS_NEED_NETWORK_MONITOR, true) == true) {
            registerNetworkReceiver()
        }
    }

    override fun onDestroyView() {
        // Registration happens only in onCreate, so if the view is later recreated without a new
        // onCreate, the observer stays unregistered.
        unregisterNetworkReceiver()
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        (context?.applicationContext as? MoveApplication)?.noNetworkDialogFragment = null
        super.onDismiss(dialog)
    }

    /**
     * Defaults are an empty display code, monitoring on, no retry button and texts from string
     * resources.
     */
    class Builder(private val context: Context?) {
        private var displayCode: String = ""
        private var needNetworkMonitor = true
        private var retrySupported: Boolean = false
        private var localizationManager: LocalizationManager? = null

        fun setDisplayCode(displayCode: String): Builder {
            this.displayCode = displayCode
            return this
        }

        fun setNeedNetworkMonitor(isNeedNetworkMonitor: Boolean): Builder {
            this.needNetworkMonitor = isNeedNetworkMonitor
            return this
        }

        fun setRetrySupported(isRetrySupported: Boolean): Builder {
            this.retrySupported = isRetrySupported
            return this
        }

        fun setUseLocalizationManagerString(localizationManager: LocalizationManager) {
            this.localizationManager = localizationManager
        }

        fun build(): NoNetworkDialogFragment {
            val dialog = NoNetworkDialogFragment()
            val imageId = R.drawable.ic_nonenetwork
            // With a LocalizationManager set, every text comes from it; otherwise from context
            // resources, which give null texts when the context is null.
            val args = if (this.localizationManager != null) {
                val manager = this.localizationManager
                MessageDialogFragment.createArguments(
                        imageId,
                        manager?.getLocalized(LocalizationKey.NetworkErrorTitle),
                        manager?.getLocalized(LocalizationKey.NetworkErrorMessage),
                        manager?.getLocalized(LocalizationKey.OkGotIt),
                        if (retrySupported) {
                            manager?.getLocalized(LocalizationKey.TryAgain)
                        } else null,
                        displayCode)
            } else {
                MessageDialogFragment.createArguments(
                        imageId,
                        context?.resources?.getString(R.string.no_network_title),
                        context?.resources?.getString(R.string.no_network_message),
                        context?.resources?.getString(R.string.network_ok_button),
                        if (retrySupported) context?.resources?.getString(R.string.network_try_again)
                        else null,
                        displayCode)
            }
            // Added after createArguments under the same private key that onCreate reads.
            args.putBoolean(INTENT_IS_NEED_NETWORK_MONITOR, needNetworkMonitor)
            dialog.arguments = args
            // Back press and outside taps do not close it; it closes through the positive button,
            // returning connectivity or an explicit dismiss.
            dialog.isCancelable = false
            return dialog
        }

    }

    companion object {
        private const val INTENT_IS_NEED_NETWORK_MONITOR = "intent_is_need_network_monitor_key"
    }
}
