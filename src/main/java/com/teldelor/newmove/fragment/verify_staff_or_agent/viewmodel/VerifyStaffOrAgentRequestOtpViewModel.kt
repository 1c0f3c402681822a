/*
 * Runs the staff or agent one-time-code screen: it calls the resend and verify use cases and turns
 * their UIState results into one-shot Events on a shared flow, plus LiveData for the error text,
 * the loading flag and a resend countdown. resendOtp collects its own flow in viewModelScope and
 * starts a two-minute countdown on success. verifyOtp returns a flow that the caller must collect,
 * and handleRequestState handles each of its states. The timer and isLoading are shared state:
 * isLoading turns true when the countdown starts and false when it ends, and onCleared cancels the
 * timer.
 */
package com.teldelor.newmove.fragment.verify_staff_or_agent.viewmodel

import android.os.CountDownTimer

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.fragment.verify_staff_or_agent.EmployeeRole
import com.teldelor.newmove.staff_activation.use_case.StaffActivationResendOTP
import com.teldelor.newmove.staff_activation.use_case.StaffActivationVerifyOTP
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.configuration.ConfigRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest

@HiltViewModel
@ExperimentalCoroutinesApi
class VerifyStaffOrAgentRequestOtpViewModel @Inject constructor(
    private val verifyOtpUseCase: StaffActivationVerifyOTP,
    private val resendOtpUseCase: StaffActivationResendOTP,
    private val configRepository: ConfigRepository,
    private val appCache: AppCache,
    private val appData: AppData,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {
    /**
     * When true, handleRequestState emits no ShowLoading for verification, so no loading overlay
     * appears on that path.
     */
    var shouldRegisterBiometric by mutableStateOf(false)

    /**
     * One-shot commands for the screen; ToNextPage carries the verify result's data as a string.
     */
    sealed class Event {
        object ShowLoading : Event()
        object DismissLoading : Event()
        data class ShowOops(val throwable: Throwable?) : Event()
        data class ToNextPage(val requestCode: String?) : Event()
    }

    /**
     * The configured length, or 8 when the configuration or its content is missing;
     * isOtpLengthValid compares against it.
     */
    val otpLength: Int
        get() = configRepository.configuration?.content?.otpLength ?: 8

    /**
     * Picks the localized title for the role, with built-in English text used as the fallback.
     */
    fun getEmployeeRoleTitle(employeeRole: EmployeeRole): String {
        return when (employeeRole) {
            is EmployeeRole.STAFF -> translateOrEmpty(LocalizationKey.StaffVerifyEmailStaffTitle, "Verify as Acme Staff")
            is EmployeeRole.AGENT -> translateOrEmpty(LocalizationKey.StaffVerifyEmailAgentTitle, "Verify as Acme Agent")
        }
    }

    /**
     * Empty string means no error; clearError restores it.
     */
    private val mutableErrorMessage = MutableLiveData("")
    val errorMessage: LiveData<String> get() = mutableErrorMessage

    /**
     * Has no replay, so an event emitted while nothing collects the flow is lost.
     */
    private val mutableEvents = MutableSharedFlow<Event>()
    val eventFlow = mutableEvents.asSharedFlow()

    private val isLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = isLoading

    /**
     * Starts as null, so nothing shows until the first timer tick.
     */
    private val mutableCountDownString = MutableLiveData<String>(null)
    val countDownString: LiveData<String> get() = mutableCountDownString

    private var countDownTimer: CountDownTimer? = null

    /**
     * Cancels any running timer first, so repeated resends never leave two timers writing to the
     * countdown.
     */
    private fun startCountDown() {
        countDownTimer?.cancel()
        val milliInFuture = TimeUnit.MINUTES.toMillis(2)
        val countDownInterval = TimeUnit.SECONDS.toMillis(1)
        countDownTimer = object : CountDownTimer(milliInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                val resendCountDownMinuteInStringFormat =
                    translateOrEmpty(LocalizationKey.VerifyOtpResendCountDownFormat, "%s mins.")
                // Minutes and the leftover seconds, e.g. 95000 ms gives 1 minute and 95 % 60 = 35
                // seconds, so "01:35", which the default format turns into "01:35 mins.".
                val timeRemaining = String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                )
                mutableCountDownString.value = String.format(resendCountDownMinuteInStringFormat, timeRemaining)
            }

            // Clears the loading flag that startCountDown set, ending the resend wait.
            override fun onFinish() {
                isLoading.value = false
            }
        }.start()
        // Set after start(), and it stays true for the whole two minutes until onFinish.
        isLoading.value = true
    }

    /**
     * Stops the timer so its callbacks no longer write to this ViewModel's LiveData after it is
     * cleared.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

    fun clearError() {
        mutableErrorMessage.value = ""
    }

    /**
     * Exact match only; shorter and longer codes both fail.
     */
    fun isOtpLengthValid(otp: String): Boolean {
        return otp.length == otpLength
    }

    fun trackOtpViewed() {
        analyticsManager.trackStaffOtpCta()
    }

    fun trackOtpResent() {
        analyticsManager.trackStaffOtpPage()
    }

    fun trackOtpSubmitted() {
        analyticsManager.trackStaffInvalidOtp()
    }

    fun trackOtpCancelled() {
        analyticsManager.trackStaffOtpVerified()
    }

    fun trackOtpEntered() {
        analyticsManager.trackStaffResendOtp()
    }

    /**
     * With no cached user the id sent is an empty string. mapLatest cancels the block for an
     * earlier state when a newer one arrives.
     */
    fun resendOtp(email: String) {
        resendOtpUseCase.resendOtp(
            userId = appCache.newUserModel?.id ?: "",
            email = email,
            lang = appData.language,
            country = appData.country
        ).mapLatest { requestCode ->
            when (requestCode) {
                is UIState.Error -> mutableEvents.emit(Event.ShowOops(requestCode.exception))
                is UIState.Loading -> mutableEvents.emit(Event.ShowLoading)
                is UIState.Success -> {
                    // The countdown starts only after a successful resend, not on loading or
                    // error.
                    startCountDown()
                    mutableEvents.emit(Event.DismissLoading)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Error hides loading and then sets a message, loading shows the overlay unless biometric
     * registration is pending, and success moves on to the next page.
     */
    suspend fun handleRequestState(requestCode: UIState<String>) {
        when (requestCode) {
            is UIState.Error -> {
                // Dismiss first, so the overlay closes even though the error message is set
                // afterwards.
                mutableEvents.emit(Event.DismissLoading)
                // Server error codes mapped to localized messages
                mutableErrorMessage.value =
                    when (requestCode.errorCode) {
                        // Known server codes get localized text, and several of them share the
                        // account-not-exist message. Any other code falls back to the exception
                        // message, or to "Error" when there is none.
                        2002 -> translateOrEmpty(LocalizationKey.VerifyCodeIncorrect)
                        1046 -> translateOrEmpty(LocalizationKey.ForgotPasswordResetLimitError)
                        1016 -> translateOrEmpty(LocalizationKey.StaffVerifyCodeIncorrect)
                        1017 -> translateOrEmpty(LocalizationKey.VerifyCodeExpired)
                        1009 -> translateOrEmpty(LocalizationKey.ForgotPasswordVerifyOTPAccountNotExistErrorMessage)
                        1004 -> translateOrEmpty(LocalizationKey.ForgotPasswordVerifyOTPAccountNotExistErrorMessage)
                        1061 -> translateOrEmpty(LocalizationKey.CwsLoginTokenNotMatch)
                        1051 -> translateOrEmpty(LocalizationKey.ForgotPasswordVerifyOTPAccountNotExistErrorMessage)
                        else -> requestCode.exception?.message ?: "Error"
                    }
            }
            is UIState.Loading -> {
                if (!shouldRegisterBiometric) {
                    mutableEvents.emit(Event.ShowLoading)
                }
            }
            is UIState.Success -> {
                // The success data goes with the event so the next page receives it.
                mutableEvents.emit(Event.ToNextPage(requestCode.data))
            }
        }
    }

    /**
     * Returns a cold flow, so nothing is sent until the caller collects it. The user id and
     * country come from the cached user, or are empty strings when there is none.
     */
    fun verifyOtp(
        email: String,
        otp: String,
        type: String,
    ) = verifyOtpUseCase.verifyOtp(
        userId = appCache.newUserModel?.id ?: "",
        teldelorEmail = email,
        otp = otp,
        type = type,
        country = appCache.newUserModel?.country ?: ""
    ).mapLatest { requestCode ->
        when (requestCode) {
            is UIState.Error -> {
                handleRequestState(
                    UIState.Error(errorCode = requestCode.errorCode, exception = requestCode.exception)
                )
            }
            is UIState.Loading -> {
                handleRequestState(UIState.Loading())
            }
            is UIState.Success -> {
                // The data is turned into a String to match handleRequestState's UIState<String>
                // parameter.
                handleRequestState(UIState.Success(requestCode.data.toString()))
            }
        }
    }
}
