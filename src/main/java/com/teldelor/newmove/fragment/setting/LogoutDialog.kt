/*
 * Shows a non-cancelable Compose confirmation dialog for logging out. Confirming records
 * analytics, calls show() on the activity-scoped shared view model, starts the logout through the
 * service manager and dismisses the dialog at once. The logout result is observed against the host
 * activity. Its callback records success, calls hide() and passes the activity to the logout event
 * manager. Cancelling only dismisses.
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
import androidx.fragment.app.activityViewModels
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.activity.base.BaseSharedViewModel
import com.teldelor.newmove.compose.view.BottomMessageColumn
import com.teldelor.newmove.fragment.setting.compose.ProfileToggleContent
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.base.LogoutEventManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@ExperimentalAnimationApi
class LogoutDialog : Hilt_LogoutDialog() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var moveServiceManager: MoveServiceManager

    @Inject
    lateinit var logoutEventManager: LogoutEventManager

    private val baseSharedViewModel by activityViewModels<BaseSharedViewModel>()

    @Composable
    private fun InitPage() {
        ProfileToggleContent(
            title = translateOrEmpty(LocalizationKey.LogoutConfirmMessage),
            positiveText = translateOrEmpty(LocalizationKey.LogoutLabel),
            negativeText = translateOrEmpty(LocalizationKey.CancelLabel),
            onPositive = { onLogoutBtnClicked() },
            onNegative = { dismissDialog() }
        )
    }

    private fun dismissDialog() {
        this.dismiss()
    }

    private fun onLogoutBtnClicked() {
        // Captured before dismissDialog() runs, because requireActivity() throws once the fragment
        // is detached, and the observer below still needs the activity after that.
        val activity = requireActivity()
        analyticsManager.trackLogout()
        baseSharedViewModel.show()
        // The activity, not this dialog, is the lifecycle owner, so the callback runs on each
        // emission even after the dialog is dismissed below; the show() above is paired only with
        // the hide() inside it.
        moveServiceManager.logout().observe(activity) {
            analyticsManager.trackLogoutSuccess()
            baseSharedViewModel.hide()
            logoutEventManager.requestLogout(activity)
        }
        dismissDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back press and outside taps cannot close the dialog, so it closes only through the two
        // buttons.
        this.isCancelable = false
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    BottomMessageColumn(0.dp) {
                        InitPage()
                    }
                }
            }
        }
    }
}
