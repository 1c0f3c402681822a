/*
 * Shows a bottom dialog in Compose that offers to turn biometrics on or off, depending on the
 * state read when the content is composed. Confirming updates BiometricManager, posts a fragment
 * result under REQUEST_KEY with the new state, then dismisses; cancelling only dismisses.
 */
package com.teldelor.newmove.fragment.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.teldelor.newmove.biometric.BiometricManager
import com.teldelor.newmove.compose.view.BottomMessageColumn
import com.teldelor.newmove.fragment.setting.compose.ProfileToggleContent
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@ExperimentalAnimationApi
@AndroidEntryPoint
open class BiometricToggleDialog : Hilt_BiometricToggleDialog() {

    /**
     * Hilt fills this when the fragment attaches, before onCreateView reads it.
     */
    @Inject
    lateinit var biometricManager: BiometricManager


    /**
     * When enabled is true, the content offers turning off; when it is false, it offers turning
     * on. Both negative actions just dismiss.
     */
    @Composable
    private fun InitPage(enabled: Boolean) {
        if (enabled) {
            ProfileToggleContent(
                title = translateOrEmpty(LocalizationKey.ProfileBiometricDialogToOffTitle),
                message = translateOrEmpty(LocalizationKey.ProfileBiometricDialogToOffMessage),
                positiveText = translateOrEmpty(LocalizationKey.ProfileToggleDialogTurnOff),
                negativeText = translateOrEmpty(LocalizationKey.ProfileToggleDialogCancel),
                onPositive = { turnOffBiometric() },
                onNegative = { onCancelClicked() }
            )
        } else {
            ProfileToggleContent(
                title = translateOrEmpty(LocalizationKey.ProfileBiometricDialogToOnTitle),
                message = translateOrEmpty(LocalizationKey.ProfileBiometricDialogToOnMessage),
                positiveText = translateOrEmpty(LocalizationKey.ProfileToggleDialogTurnOn),
                negativeText = translateOrEmpty(LocalizationKey.ProfileToggleDialogNotNow),
                onPositive = { turnOnBiometric() },
                onNegative = { onCancelClicked() }
            )
        }
    }

    /**
     * No fragment result is set here, so a listener on REQUEST_KEY hears nothing when the user
     * declines.
     */
    private fun onCancelClicked() {
        dismiss()
    }

    private fun turnOffBiometric() {
        // Clears the bind-completed identifier instead of calling setBiometric(false), then
        // reports false.
        biometricManager.clearBindCompletedIdentifier()
        // The result is set before dismiss so the REQUEST_KEY listener receives the new state.
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(BUNDLE_TURN_ON_STATE_KEY to false)
        )
        dismiss()
    }

    private fun turnOnBiometric() {
        biometricManager.setBiometric(true)
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(BUNDLE_TURN_ON_STATE_KEY to true)
        )
        dismiss()
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back presses and outside taps can't close the dialog, so only the two buttons end it.
        isCancelable = false
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    BottomMessageColumn(
                        cornerRadius = 0.dp
                    ) {
                        // The state is read at composition; nothing here observes later changes to
                        // it.
                        InitPage(biometricManager.isBiometricEnabled())
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Listeners must register with this key; the bundle holds a Boolean that is true after
         * turning on and false after turning off.
         */
        const val REQUEST_KEY = "biometric_toggle_dialog_request_key"
        const val BUNDLE_TURN_ON_STATE_KEY = "bundle_turn_on_state_key"
    }
}
