/*
 * Drives an OTP verification screen: it resends codes through RequestOTP, runs a two-minute resend
 * countdown, turns server error codes into localized messages or events, and wraps staff and agent
 * OTP verification. One-off signals (loading, next page, generic error) go out through a
 * SharedFlow of Event, while lasting screen state (countdown text, error message, loading flag) is
 * exposed as LiveData and the biometric flags as Compose state. resendOtp collects its use case
 * flow in viewModelScope itself. verifyOTPForStaffAgent instead returns a flow the caller must
 * collect, and every state it yields is routed through setOtpEvent. A successful resend starts the
 * countdown, and loading stays true until the countdown finishes.
 */
package com.teldelor.newmove.auth_complexity.view_model

import android.os.CountDownTimer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldelor.move.cache.AppCache
import com.teldelor.newmove.auth_complexity.use_case.RequestOTP
import com.teldelor.newmove.biometric.BiometricManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.external.api.app.model.StaffActivationVerifyOTPResponse
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import com.teldelor.newmove.sign_in.dialog.MoveAccountType
import com.teldelor.newmove.staff_activation.use_case.StaffActivationVerifyOTP
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.configuration.ConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class VerifyOTPViewModel @Inject constructor(
    private val configRepository: ConfigRepository,
    private val requestOTP: RequestOTP,
    private val staffActivationVerifyOTP: StaffActivationVerifyOTP,
    private val appCache: AppCache,
    private val biometricManager: BiometricManager
) : ViewModel() {

    /**
     * Created with no replay and no buffer, so emit suspends until every current subscriber has
     * taken the event, and any event emitted while nothing collects is lost.
     */
    private val mutableEventFlow: MutableSharedFlow<Event> = MutableSharedFlow()
    val eventFlow: SharedFlow<Event> = mutableEventFlow.asSharedFlow()

    var isAccountMerge: Boolean = false
    var isBiometric: Boolean = false
    var isMaskedVerifyChannelText: Boolean = false
    var isForgetPassword: Boolean = false
    /**
     * Falls back to true when the configuration or its content is absent. It is read once, while
     * the two biometric states below are built, so changing it later does not recompute them.
     */
    var isCWSBiometricFlowEnabled: Boolean = configRepository.configuration?.content?.isCWSBiometricFlowEnabled ?: true

    /**
     * Computed once at construction. Compose readers of isBiometricEnabled recompose when the
     * setter changes it.
     */
    private val biometricEnabledState = mutableStateOf(biometricManager.isCWSBiometricEnabled() && isCWSBiometricFlowEnabled)
    var isBiometricEnabled: Boolean
        get() = biometricEnabledState.value
        set(value) {
            biometricEnabledState.value = value
        }

    /**
     * Example: biometric not yet enabled, hardware available and flow flag on gives true. If
     * biometric is already enabled, the result is false whatever the other checks say.
     */
    private val shouldRegisterBiometricState = mutableStateOf(when {
        // Offer registration only when biometric isn't enabled yet but is available
        !isBiometricEnabled -> biometricManager.isBiometricAvailable()
        else -> false
    } && isCWSBiometricFlowEnabled)
    var shouldRegisterBiometric: Boolean
        get() = shouldRegisterBiometricState.value
        set(value) {
            shouldRegisterBiometricState.value = value
        }
    private var countDownTimer: CountDownTimer? = null

    private val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    private val countDownString: MutableLiveData<String?> = MutableLiveData(null)

    /**
     * Starts as an empty string rather than null, and clearErrorMessage resets it to the same, so
     * an empty string means no error to show.
     */
    private val errorMessage: MutableLiveData<String?> = MutableLiveData("")

    private val shouldShowLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Created on first access. setOtpEvent posts error code 1044 here instead of setting an error
     * message.
     */
    private val eventChangePassErrorHolder by lazy { MutableLiveData<Int>() }
    val eventChangePassError: MutableLiveData<Int>
        get() = eventChangePassErrorHolder

    val accountTypeStored: MoveAccountType?
        get() = appCache.accountType

    sealed class Event {
        object DismissLoading : Event()
        object ShowLoading : Event()
        data class ToNextPage(val requestCode: String?) : Event()
        data class ShowOops(val errorCode: Int?, val throwable: Throwable?) : Event()
    }

    /**
     * Cancelling first keeps repeated resends from running parallel timers that would all write
     * countDownString.
     */
    private fun startCountDown() {
        countDownTimer?.cancel()
        val millisInFuture = TimeUnit.MINUTES.toMillis(2)
        val countDownInterval = TimeUnit.SECONDS.toMillis(1)
        countDownTimer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onFinish() {
                loading.value = false
            }

            // Example: 95,000 ms left gives 1 minute and 95 % 60 = 35 seconds, so "01:35" is
            // placed into the localized format, or into the fallback to give "01:35 mins.".
            override fun onTick(millisUntilFinished: Long) {
                countDownString.value =
                    String.format(translateOrEmpty(LocalizationKey.VerifyOtpResendCountDownFormat, "%s mins."), String.format(
                        "%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                    ))
            }
        }.apply {
            start()
        }
        // Loading stays true for the whole countdown. Only onFinish or an error in resendOtp sets
        // it back to false.
        loading.value = true
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the timer so its callbacks no longer update LiveData after the ViewModel is gone.
        countDownTimer?.cancel()
    }

    fun getCountDownString(): LiveData<String?> {
        return countDownString
    }

    fun getErrorMessage(): LiveData<String?> {
        return errorMessage
    }

    fun clearErrorMessage() {
        errorMessage.value = ""
    }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    /**
     * Read from configuration on every access, falling back to DEFAULT_OTP_LENGTH (8) when no
     * value is configured.
     */
    val otpLength: Int
        get() = configRepository.configuration?.content?.otpLength ?: DEFAULT_OTP_LENGTH

    /**
     * Only the length is compared. The characters are not checked to be digits.
     */
    fun isOtpLengthValid(otp: String): Boolean {
        return otp.length == otpLength
    }

    fun isStaffOrAgent(accountType: MoveAccountType?) : Boolean {
        return (accountType == MoveAccountType.MOVE_STAFF || accountType == MoveAccountType.MOVE_AGENT)
    }

    fun resendOtp(
        identifier: String,
        otpType: OtpType,
        dob: String?,
        isForgotPassword: Boolean
    ) {
        // Each call starts a new collection in viewModelScope, and earlier collections are not
        // cancelled.
        requestOTP.requestOtp(
            identifier,
            otpType,
            dob,
            isForgotPassword
        ).onEach { uiState ->
            when (uiState) {
                is UIState.Error -> {
                    loading.value = false
                    mutableEventFlow.emit(Event.DismissLoading)
                    // Codes 2008 and 2004 are shown inline through errorMessage. Every other code
                    // is left to the generic ShowOops handler.
                    when (uiState.errorCode) {
                        2008 -> {
                            errorMessage.value = translateOrEmpty(LocalizationKey.MaximumOtpRequestLimitMessage)
                        }
                        2004 -> {
                            errorMessage.value = translateOrEmpty(LocalizationKey.MaximumOtpVerificationLimitMessage)
                        }
                        else -> {
                            mutableEventFlow.emit(
                                Event.ShowOops(
                                    uiState.errorCode,
                                    uiState.exception
                                )
                            )
                        }
                    }
                }
                is UIState.Loading -> {
                    mutableEventFlow.emit(Event.ShowLoading)
                }
                is UIState.Success -> {
                    mutableEventFlow.emit(Event.DismissLoading)
                    // The countdown starts only after the request succeeds, so a failed resend
                    // does not lock the timer.
                    startCountDown()
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Marked suspend because emitting on the shared flow can suspend until collectors receive the
     * event.
     */
    suspend fun setOtpEvent(otpState: UIState<String?>) {
        when (otpState) {
            is UIState.Loading -> {
                // While a biometric registration offer is pending, no loading event is sent.
                if (!shouldRegisterBiometric) {
                    mutableEventFlow.emit(Event.ShowLoading)
                }
            }
            is UIState.Success -> {
                mutableEventFlow.emit(Event.ToNextPage(otpState.data))
            }
            is UIState.Error -> {
                mutableEventFlow.emit(Event.DismissLoading)
                // Each branch returns the text to show. Codes 1044 and unknown codes return an
                // empty string, which clears any old message while their side effect sends the
                // error elsewhere.
                errorMessage.value  = when (otpState.errorCode) {
                    2002 -> translateOrEmpty(LocalizationKey.VerifyCodeIncorrect)
                    1046 -> translateOrEmpty(LocalizationKey.ForgotPasswordResetLimitError)
                    1016 -> translateOrEmpty(LocalizationKey.VerifyCodeIncorrect)
                    1017 -> translateOrEmpty(LocalizationKey.VerifyCodeExpired)
                    1009, 1067 -> translateOrEmpty(LocalizationKey.ForgotPasswordVerifyOTPAccountNotExistErrorMessage)
                    1004 -> translateOrEmpty(LocalizationKey.LogInAccountNotExisted)
                    1061 -> translateOrEmpty(LocalizationKey.CwsLoginTokenNotMatch)
                    1051 -> translateOrEmpty(LocalizationKey.LogInAccountNotExisted)
                    // postValue delivers on the main thread later, so observers see it after this
                    // call returns.
                    1044 -> { eventChangePassError.postValue(1044); "" }
                    2004 -> translateOrEmpty(LocalizationKey.MaximumOtpVerificationLimitMessage)
                    else -> {
                        mutableEventFlow.emit(Event.ShowOops(otpState.errorCode, otpState.exception))
                        ""
                    }
                }
            }
        }
    }

    fun setAccountType(accountType: MoveAccountType?) {
        appCache.setAccountType(accountType)
    }

    fun verifyOTPForStaffAgent(
        email: String, otp: String, type: String
    ): Flow<UIState<StaffActivationVerifyOTPResponse>> {
        // With no cached user, empty strings are passed as user id and country.
        val userId = appCache.newUserModel?.id ?: ""
        val country = appCache.newUserModel?.country ?: ""
        // The returned flow does nothing until it is collected. Success passes on only the
        // response's requestCode, which becomes the argument of ToNextPage.
        return staffActivationVerifyOTP.verifyOtp(userId, email, otp, type, country).onEach { state ->
            when (state) {
                is UIState.Error -> {
                    setOtpEvent(UIState.Error(state.errorCode, state.exception))
                }
                is UIState.Loading -> {
                    setOtpEvent(UIState.Loading())
                }
                is UIState.Success -> {
                    setOtpEvent(UIState.Success(state.data?.requestCode))
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_OTP_LENGTH = 8
    }
}
