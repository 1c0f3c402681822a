/*
 * Verifies an email OTP and then binds biometrics, reporting each step through
 * viewModel.setOtpEvent and analytics. submitOtp collects the VerifyOTP flow, and its success
 * hands the returned request code to bindBiometric. The BiometricManager flow started there drives
 * the same event stream again. Both flows are launched in the view lifecycle scope, so they need
 * an existing view and stop when it is destroyed. navigateToNextPage picks the next screen from
 * the cached member's state.
 */
package com.teldelor.newmove.sign_in.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.teldelor.newmove.auth_complexity.use_case.VerifyOTP
import com.teldelor.newmove.biometric.BiometricManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
open class RegisterBiometricVerifyOTPFragment : Hilt_RegisterBiometricVerifyOTPFragment() {

  @Inject lateinit var verifyOtp: VerifyOTP

  @Inject override lateinit var biometricManager: BiometricManager

  @Inject lateinit var analyticsManager: AnalyticsManager

  /**
   * Arguments are parsed only on the first access of args; reading it when the fragment has no
   * arguments Bundle throws IllegalStateException.
   */
  private val argsLazy: NavArgsLazy<SignInBiometricVerifyOTPFragmentArgs> =
      NavArgsLazy(SignInBiometricVerifyOTPFragmentArgs::class) {
    arguments ?: throw IllegalStateException("Fragment $this has null arguments")
  }

  /**
   * Maps each state of the bind flow onto the OTP event stream. On success it first calls
   * setBiometric(false). It then emits Success carrying the request code rather than the bind
   * result. Finally it saves the auth identifier for the same isForCWS value.
   */
  private fun bindBiometric(requestCode: String, isForCWS: Boolean = false) {
    biometricManager
        .verifyOtp(requestCode, isForCWS)
        .onEach {
          when (it) {
            is UIState.Error<*> -> {
              viewModel.setOtpEvent(UIState.Error(it.errorCode, it.exception))
              trackBindError()
            }
            is UIState.Loading<*> -> {
              viewModel.setOtpEvent(UIState.Loading())
            }
            is UIState.Success<*> -> {
              biometricManager.setBiometric(false)
              viewModel.setOtpEvent(UIState.Success(requestCode))
              biometricManager.saveAuthIdentifier(isForCWS)
              trackBindSuccess()
              println("Bind OTP data --- ! :${it.data?.toString()}")
            }
          }
        }
        .launchIn(viewLifecycleOwner.lifecycleScope)
  }

  override fun navigateToNextPage(requestCode: String) {

    // Members for whom isValidMoveUser is true go straight to account success. Everyone else
    // enters tracker setup with the default entryPoint of -1.
    if (appCache.casMember.isValidMoveUser) {
      findNavController().navigate(RegisterBiometricVerifyOTPFragmentDirections.toCreateAccountSuccessFragment())
    } else {
      // Navigate to tracker setup flow
      findNavController().navigate(RegisterBiometricVerifyOTPFragmentDirections.toSetupTrackerV2Fragment())
    }
  }

  val args
    get() = argsLazy.value

  open fun getIsForCWS() = args.isForCWS

  override val otpType: OtpType
    get() = OtpType.TYPE_EMAIL

  /**
   * Verify otp, if success, start biometric binding; if binding throws, retry it with isForCWS = false
   */
  override fun submitOtp(otp: String) {
    verifyOtp.verifyOtp(otp, identifier, otpType).onEach {
      when (it) {
        is UIState.Error -> {
          viewModel.setOtpEvent(UIState.Error(it.errorCode, it.exception))
          trackOtpError()
        }
        is UIState.Loading -> {
          viewModel.setOtpEvent(UIState.Loading())
        }
        is UIState.Success -> {
          // Start Biometric Bind
          try {
            // A missing data or request code falls back to an empty string, which is still passed
            // on to binding.
            val requestCode = it.data?.requestCode ?: ""
            bindBiometric(requestCode, getIsForCWS())
          } catch (err: Exception) {
            bindBiometric(it.data?.requestCode ?: "")
          }
          trackOtpSuccess()
        }
      }
    }.launchIn(viewLifecycleOwner.lifecycleScope)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    trackScreenView()
  }

  @Composable
  override fun GetHeader() {
    MoveHeader(
        title = translateOrEmpty(
            LocalizationKey.VerifyAccountOtpTitle, "Verify account"
        )
    ) {}
  }

  /**
   * Each track method is open, so a subclass can report its own analytics events for the same OTP
   * and bind outcomes.
   */
  open fun trackOtpSuccess() {
    analyticsManager.trackVerifyBiometricsOtpVerified()
  }

  open fun trackOtpError() {
    analyticsManager.trackVerifyBiometricsInvalidOtp()
  }

  open fun trackScreenView() {
    analyticsManager.trackVerifyBiometricsOtp()
  }

  open fun trackBindSuccess() {
    analyticsManager.trackBiometricsSuccessRegistration()
  }

  open fun trackBindError() {
    analyticsManager.trackBiometricsFailedRegistration()
  }

}
