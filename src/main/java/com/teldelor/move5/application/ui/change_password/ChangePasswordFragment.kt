/*
 * Specializes a shared password form for changing an existing password. It shows a back-arrow
 * header with a translated title, asks for the old password, and reports screen views, submit
 * taps, form errors and leaving the screen to analytics. On success it hands RESULT_OK with a true
 * change-password flag back to the hosting activity and then finishes it.
 */
package com.teldelor.move5.application.ui.change_password

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.compose.view.NavIcon
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class ChangePasswordFragment : Hilt_ChangePasswordFragment() {
    @Composable
    override fun GetHeader() = MoveHeader(title = translateOrEmpty(LocalizationKey.ChangePWPageTitle, "Change Password"), navIcon = NavIcon.BACK, onClick = { requireActivity().onBackPressed() })
    override fun onFormError() = analyticsManager.trackChangePasswordErrorPopup()
    /**
     * The CTA event is tracked only after the base submit has returned, so it always follows the
     * submission logic.
     */
    override fun submitPassword() = super.submitPassword()
        .also { analyticsManager.trackChangePasswordScreenCta() }
    override fun navigateNext() = requireActivity().setResult(
        Activity.RESULT_OK,
        Intent().apply {
            putExtra("intent_change_password_key", true)
        }
    )
        .also { requireActivity().finish() }
    override fun isShowOldPassword() = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = super.onViewCreated(view, savedInstanceState)
        .also { analyticsManager.trackChangePasswordScreen() }
    override fun onStop() = super.onStop()
        .also { analyticsManager.trackChangePasswordSetting() }
}
