/*
 * Shows a one-button bottom message dialog in Compose, taking its title, message and button label
 * from navigation arguments. onCreateView builds a ComposeView and sets ProfileToggleContent
 * inside BottomMessageColumn with the negative button hidden. Tapping the positive button makes a
 * tracking call on analyticsManager and then dismisses the dialog.
 */
package com.teldelor.newmove.fragment.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.navArgs
import com.teldelor.newmove.compose.view.BottomMessageColumn
import com.teldelor.newmove.fragment.setting.compose.ProfileToggleContent
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@ExperimentalAnimationApi
class SettingInfoMessageDialog : Hilt_SettingInfoMessageDialog() {

    /**
     * Must be assigned before the positive button is tapped, because reading an unassigned
     * lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Resolved lazily from the fragment's arguments bundle, on the first read during composition.
     */
    val args: SettingInfoMessageDialogArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())

        composeView.setContent {
            MaterialTheme {

                BottomMessageColumn(0.dp) {
                    ProfileToggleContent(
                        title = args.title,
                        message = args.message,
                        positiveText = args.positiveBtnText,
                        showNegative = false,
                        onPositive = {
                            analyticsManager.trackChangePasswordSuccessPopupCta()
                            dismiss()
                        }
                    )
                }
            }
        }

        return composeView
    }
}
