/*
 * Shows a non-cancelable dialog that asks the user to turn notifications off or on, depending on
 * their current state. onCreateView builds a ComposeView, reads the current state from
 * MoveNotificationManager and hands it to InitPage, which picks the wording and the button
 * handlers. Each button first logs its own analytics event. The positive button then opens the
 * system notification settings; the negative button only closes the dialog.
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
import com.teldelor.newmove.compose.view.BottomMessageColumn
import com.teldelor.newmove.fragment.setting.compose.ProfileToggleContent
import com.teldelor.newmove.tool.MoveNotificationManager
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt fills both injected fields before onCreateView runs, so the composition can use them
 * straight away.
 */
@ExperimentalAnimationApi
@AndroidEntryPoint
class NotificationToggleDialog : Hilt_NotificationToggleDialog() {

    /**
     * Used both to read the current state and to open the settings screen.
     */
    @Inject
    lateinit var moveNotificationManager: MoveNotificationManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    // Shows the "turn off" prompt when notifications are enabled, otherwise the "turn on" prompt.
    @Composable
    private fun InitPage(isEnabled: Boolean) {

        // True gives the turn-off wording, with Cancel shown as a primary-style button
        // (negativeIsSecondary = false).
        if (isEnabled) {
            ProfileToggleContent(
                title = LocalizationKey.ProfileNotificationDialogToOffTitle.translateOrEmpty(),
                message = LocalizationKey.ProfileNotificationDialogToOffMessage.translateOrEmpty(),
                positiveText = LocalizationKey.ProfileToggleDialogTurnOff.translateOrEmpty(),
                negativeText = LocalizationKey.ProfileToggleDialogCancel.translateOrEmpty(),
                negativeIsSecondary = false,
                onPositive = {
                    analyticsManager.trackNotificationTurnOff()
                    disableNotifications()
                },
                onNegative = {
                    analyticsManager.trackNotificationTurnOffCancel()
                    dismissDialog()
                }
            )
        } else {
            // Here "not now" is styled as secondary, and the positive action also goes through
            // disableNotifications, which opens the settings screen.
            ProfileToggleContent(
                title = LocalizationKey.ProfileNotificationDialogToOnTitle.translateOrEmpty(),
                message = LocalizationKey.ProfileNotificationDialogToOnMessage.translateOrEmpty(),
                positiveText = LocalizationKey.ProfileToggleDialogTurnOn.translateOrEmpty(),
                negativeText = LocalizationKey.ProfileToggleDialogNotNow.translateOrEmpty(),
                negativeIsSecondary = true,
                onPositive = {
                    analyticsManager.trackNotificationTurnOn()
                    disableNotifications()
                },
                onNegative = {
                    analyticsManager.trackNotificationTurnOnNotNow()
                    dismissDialog()
                }
            )
        }
    }

    /**
     * Closes the dialog without touching any setting; both negative buttons end here after
     * logging.
     */
    private fun dismissDialog() {
        dismiss()
    }

    // Sends the user to the system notification settings and closes the dialog.
    private fun disableNotifications() {
        // requireContext throws if the fragment is detached, but the buttons only exist while the
        // view is attached.
        moveNotificationManager.openNotificationSettings(requireContext())
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Back presses and outside taps are ignored, so the dialog closes only through one of the
        // two buttons.
        this.isCancelable = false

        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    BottomMessageColumn(0.dp) {
                        // The enabled state is read during composition instead of being stored in
                        // a field.
                        InitPage(moveNotificationManager.isNotificationEnabled())
                    }
                }
            }
        }
    }

}
