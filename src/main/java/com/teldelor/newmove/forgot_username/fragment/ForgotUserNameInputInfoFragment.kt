/*
 * Drives the input step of the forgot-username flow through a view model scoped to the activity,
 * so it is shared with any fragment in that activity that uses activityViewModels. When the call
 * to action is clicked, the pre-check flow from getForgotUserNameFlow is collected. Loading shows
 * a progress dialog. A successful check either opens OTP verification with the type, identifier
 * and token, or opens the daily-limit dialog. Any other result sets a localized error message on
 * the view model.
 */
package com.teldelor.newmove.forgot_username.fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.teldelor.move.R
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.compose.view.NavIcon
import com.teldelor.newmove.external.api.facade.model.ForgotUserNameCheckResult
import com.teldelor.newmove.external.api.facade.model.PreCheckForgotUserNameResponse
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import com.teldelor.newmove.forgot_username.viewmodel.ForgotUserNameViewModel
import com.teldelor.newmove.sign_in.fragment.ActivateMoveFragment
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.createSafeClick
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ForgotUserNameInputInfoFragment : ActivateMoveFragment() {

    /**
     * activityViewModels ties the instance to the host activity, so it outlives this fragment's
     * view.
     */
    private val viewModelDelegate: Lazy<ForgotUserNameViewModel> =
        activityViewModels<ForgotUserNameViewModel>()
    override val viewModel: ForgotUserNameViewModel by viewModelDelegate

    @Composable
    override fun GetHeader() {
        MoveHeader(
            title = translateOrEmpty(LocalizationKey.ForgotUserNameTitle, "Forgot Contoso ID"),
            navIcon = NavIcon.BACK,
            style = MoveTypography.h3DemiBold,
            fontSize = 26.sp,
            onClick = createSafeClick {
                // Going back does not clear the activity-scoped view model, so initData is called
                // right after.
                activity?.onBackPressed()
                viewModel.initData()
            },
        )
    }


    /**
     * The collection runs in viewLifecycleOwner.lifecycleScope and is cancelled when this
     * fragment's view is destroyed.
     */
    override fun onCTAClicked() {
        viewModel.getForgotUserNameFlow()
            .onEach { uiState ->
                progressDialogManager.dismiss()
                when (uiState) {
                    is UIState.Success<*> -> when (uiState.data?.checkResult) {
                        ForgotUserNameCheckResult.OK_TO_SEND_OTP -> navigateToOtp(uiState.data as PreCheckForgotUserNameResponse)
                        ForgotUserNameCheckResult.REACH_OUT_LIMIT -> showLimitReachedDialog()
                        else -> showGenericError()
                    }
                    is UIState.Error<*> -> showGenericError()
                    is UIState.Loading<*> -> progressDialogManager.show(childFragmentManager)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Analytics fire as soon as collection is launched, on every click, whatever the result
        // turns out to be.
        trackScreenViewed()
    }

    override fun trackScreenViewed() {
        // Only the "en" entry's title is sent. If that entry or its title is missing, an empty
        // string is sent.
        analyticsManager.trackForgotUsernameIdType(viewModel.currentActiveOption.localization.get("en")?.title.orEmpty())
        analyticsManager.trackForgotUsernameCta()
    }

    /**
     * Left empty, so the base class's active-option tracking does nothing on this screen.
     */
    override fun trackActiveOption() {}



    private fun navigateToOtp(data: PreCheckForgotUserNameResponse) {
        val type: OtpType = viewModel.getOtpType(data)
        val identifier: String = viewModel.getIdentifier(data)
        // A null token is passed on as an empty string, because the navigation argument is a
        // non-null String.
        val token = data.token?: ""

        findNavController().navigate(
            ForgotUserNameInputInfoFragmentDirections.toForgotUserNameVerifyOTPFragment(type,identifier,token)
        )
    }


    @Composable
    override fun GetBottomInfo() {
        Row(
            modifier = Modifier.padding(top = 32.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A small info icon followed by a caption explaining who can use this flow.
            Icon(
                painter = painterResource(id = R.drawable.ic_information),
                contentDescription = "Dob reminder",
                modifier = Modifier.size(16.dp),
                tint = MoveColor.navy01
            )

            Text(
                text = translateOrEmpty(
                    LocalizationKey.ForgotUserNameInfo,
                    "Forgot Contoso ID is limited to Contoso customer."
                ),
                modifier = Modifier
                    .padding(start = 8.dp),
                color = MoveColor.navy01,
                style = MoveTypography.captionText
            )
        }
    }


    private fun showGenericError() {
        // The error is surfaced only by assigning errorMessage on the shared view model. Nothing
        // is navigated to or shown from here.
        viewModel.errorMessage = translateOrEmpty(LocalizationKey.LinkMoveKeyActivateError, "Ooops, something isn't right")
        analyticsManager.trackForgotUsernameErrorMessage()
    }

    private fun showLimitReachedDialog() {
        // Opens the limit dialog as a navigation destination. Its message and button label fall
        // back to the English defaults when no translation exists.
        findNavController().navigate(
            ForgotUserNameInputInfoFragmentDirections.toForgotUserNameReachLimitErrorDialog(
                message = translateOrEmpty(
                    LocalizationKey.ForgotUserNameLimitCallError,
                    "You have already reached maximum limit for the day"
                ),
                buttonLabel = translateOrEmpty(LocalizationKey.ForgotUserNameLimitCallErrorCTA, "OK")
            )
        )
    }

    override fun trackPageLoad() {
        // Page-load tracking is kept separate from trackScreenViewed, which runs on each CTA
        // click.
        analyticsManager.trackForgotUsernameInfoPage()
    }
}
