/*
 * Shows a dialog that offers to open the phone dialer for a contact number passed in through its
 * arguments. newInstance stores the number in a Bundle. onCreateView places the content layout
 * inside the base layout's fragmentContainer. onViewCreated wires the close and confirm buttons
 * and records a hotline screen event. Confirm reads the number back and, only when it is
 * non-empty, records a call-to-action event and starts a dial intent, logging a warning instead of
 * crashing when no app can handle it.
 */
package com.teldelor.newmove.activity.my_health

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.teldelor.move5.databinding.DialogBottomMessageBinding
import com.teldelor.move5.databinding.LayoutHealthWellnessContactDialogBinding
import com.teldelor.newmove.tool.analytics.AnalyticsManager

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * To get a contact number from a bundle.
 * Dials the contact number when the confirm button is clicked.
 */
@AndroidEntryPoint
class HealthWellnessContactDialog : Hilt_HealthWellnessContactDialog() {

    private lateinit var baseBinding: DialogBottomMessageBinding

    lateinit var contentBinding: LayoutHealthWellnessContactDialogBinding

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        baseBinding = DialogBottomMessageBinding.inflate(inflater, container, false)

        contentBinding = LayoutHealthWellnessContactDialogBinding.inflate(inflater)

        baseBinding.run {
            fragmentContainer.addView(contentBinding.root)
        }

        return baseBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contentBinding.run {
            setCloseListener { onCloseClick(it) }
            setConfirmListener { onConfirmClick(it) }
        }

        analyticsManager.trackHotlineScreen()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        dialContactNumber()
    }

    private fun dialContactNumber() {
        // Missing arguments give null and a missing key gives an empty string, and both skip
        // dialing with no feedback.
        val phoneNumber = arguments?.getString(INTENT_CONTACT_NUMBER, "")
        if (phoneNumber?.isNotEmpty() == true) {
            analyticsManager.trackHotlineCta()
            val intent = Intent(Intent.ACTION_DIAL).apply {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call is
                // placed and no call permission is needed.
                data = Uri.parse("tel:$phoneNumber")
            }
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Timber.w(e, "No app available to dial")
            }
        }
    }

    companion object {
        fun newInstance(
            contactNumber: String,
        ) = HealthWellnessContactDialog().also {
            it.arguments = Bundle().apply {
                putString(INTENT_CONTACT_NUMBER, contactNumber)
            }
        }

        /**
         * The same key is written by newInstance and read by dialContactNumber.
         */
        private const val INTENT_CONTACT_NUMBER = "intent_contact_number"
    }
}
