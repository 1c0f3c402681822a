/*
 * Shows a dialog that asks the user to turn background health-data sync on or off, and applies the
 * choice through its own view model. The Compose page picks its wording from the view model's
 * current setting, and the positive button on either side makes the same view-model call. UI
 * states from the view model's flow drive the progress and error dialogs. On success the dialog
 * re-checks the sync scheduler, asks the parent settings screen to rebuild and then closes.
 */
package com.teldelor.newmove.fragment.setting.dialog.background_sync

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.teldelor.newmove.bg_health_data_sync.BackgroundSyncManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.view.BottomMessageColumn
import com.teldelor.newmove.exception.GenericException
import com.teldelor.newmove.fragment.common_dialog.util.ErrorDialogManager
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager
import com.teldelor.newmove.fragment.setting.SettingViewModel
import com.teldelor.newmove.fragment.setting.compose.ProfileToggleContent
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BackgroundSyncDialog : Hilt_BackgroundSyncDialog() {

    /**
     * Scoped to the parent fragment, so this dialog shares the settings screen's view model;
     * showing it without a parent fragment makes requireParentFragment throw.
     */
    private val settingVm by viewModels<SettingViewModel>(ownerProducer = { requireParentFragment() })
    private val viewModel by viewModels<BackgroundSyncDialogVM>()

    @Inject
    lateinit var progressDialogManager: ProgressDialogManager

    @Inject
    lateinit var errorDialogManager: ErrorDialogManager

    @Inject
    lateinit var backgroundSyncManager: BackgroundSyncManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With cancel off, back presses and outside taps do nothing, so the dialog closes only
        // through its negative button or a successful result.
        isCancelable = false

        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    BottomMessageColumn(0.dp) {
                        // The current on/off state is read when the content is composed and
                        // decides which of InitPage's two wordings is shown.
                        InitPage(isCurrentlyOn = viewModel.isBackgroundSyncFeatureEnabled())
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collects while started only, so a result that arrives once the app has left waits
        // until it comes back.
        lifecycleScope.launchWhenStarted {
            viewModel.uiStateFlow.collect {
                when (it) {
                    is UIState.Error -> {
                        // On failure only the progress dialog is dismissed, so this dialog stays
                        // open under the error dialog and the user can try again or cancel.
                        progressDialogManager.dismiss()
                        errorDialogManager.show(parentFragmentManager, GenericException(""))
                    }

                    is UIState.Success -> {
                        // The scheduler is re-checked first, then the parent settings list
                        // rebuilds so its row can reflect the new setting, and only after that is
                        // this dialog closed.
                        backgroundSyncManager.checkBackgroundSyncScheduler()
                        progressDialogManager.dismiss()
                        settingVm.requestModelBuild()
                        dismiss()
                    }

                    is UIState.Loading -> {
                        progressDialogManager.show(parentFragmentManager)
                    }

                    // A null state is ignored and leaves the dialog unchanged.
                    null -> {}
                }
            }
        }
    }

    @Composable
    private fun InitPage(isCurrentlyOn: Boolean) {
        // For example, with sync on the user gets the turn-off wording with Cancel as the negative
        // button; with sync off, the turn-on wording with Not now and negativeIsSecondary set.
        if (isCurrentlyOn) {
            // Sync is on, so offer to turn it off
            ProfileToggleContent(
                title = translateOrEmpty(
                    LocalizationKey.ProfileBackgroundSyncPopupToOffTitle
                ),
                message = translateOrEmpty(
                    LocalizationKey.ProfileBackgroundSyncPopupToOffMessage
                ),
                positiveText = translateOrEmpty(
                    LocalizationKey.ProfileToggleDialogTurnOff
                ),
                negativeText = translateOrEmpty(
                    LocalizationKey.ProfileToggleDialogCancel
                ),
                negativeIsSecondary = false,
                onPositive = { disableBackgroundSync() },
                onNegative = { dismissDialog() }
            )
        } else {
            // Sync is off, so offer to turn it on
            ProfileToggleContent(
                title = translateOrEmpty(
                    LocalizationKey.ProfileBackgroundSyncPopupToOnTitle
                ),
                message = translateOrEmpty(
                    LocalizationKey.ProfileBackgroundSyncPopupToOnMessage
                ),
                positiveText = translateOrEmpty(
                    LocalizationKey.ProfileToggleDialogTurnOn
                ),
                negativeText = translateOrEmpty(
                    LocalizationKey.ProfileToggleDialogNotNow
                ), negativeIsSecondary = true,
                onPositive = { disableBackgroundSync() },
                onNegative = { dismissDialog() }
            )
        }
    }

    private fun dismissDialog() {
        dismiss()
    }

    /**
     * The positive button of both wordings routes here, so the same view-model call serves turning
     * sync on and turning it off; the collector in onViewCreated reacts to the states that follow.
     */
    private fun disableBackgroundSync() {
        viewModel.triggerOnOffBackgroundSync()
    }

}
