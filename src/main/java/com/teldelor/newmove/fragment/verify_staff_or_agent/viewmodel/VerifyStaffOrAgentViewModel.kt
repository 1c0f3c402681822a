/*
 * Backs a screen where the user enters an email to verify as staff or agent. The typed email and
 * the error text live in Compose state, and the error flags live in LiveData. Typing updates
 * verifyEmail, and ctaEnabledFlow turns each change into a format-check result that enables or
 * disables the button. setEmployeeRole must run before validateEmailDomain, because that method
 * reads the role to pick which configured domain list to match. The OTP and email-verification
 * requests send the current email to their use cases, and their failures become errMessage through
 * each use case's localizer.
 */
package com.teldelor.newmove.fragment.verify_staff_or_agent.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.fragment.verify_staff_or_agent.EmployeeRole
import com.teldelor.newmove.staff_activation.use_case.StaffActivationRequestOTP
import com.teldelor.newmove.staff_activation.use_case.StaffActivationVerifyEmail
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.validation.ValidationManager
import com.teldelor.newmove.utility.configuration.ConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ExperimentalCoroutinesApi
@HiltViewModel
class VerifyStaffOrAgentViewModel @Inject constructor(
    private val staffActivationRequestOTP: StaffActivationRequestOTP,
    private val staffActivationVerifyEmail: StaffActivationVerifyEmail,
    private val validationManager: ValidationManager,
    private val analyticsManager: AnalyticsManager,
    private val configRepository: ConfigRepository,
) : ViewModel() {

    var isEmailError: Boolean = false
    /**
     * lateinit, so calling validateEmailDomain before setEmployeeRole throws
     * UninitializedPropertyAccessException when the role is read.
     */
    private lateinit var employeeRole: EmployeeRole

    /**
     * Held in Compose state so that snapshotFlow and composables reading verifyEmail observe each
     * assignment through the setter.
     */
    private var _verifyEmail = mutableStateOf<String>("")
    var verifyEmail: String
        get() = _verifyEmail.value
        set(value) {
            _verifyEmail.value = value
        }

    private var _errMessage = mutableStateOf<String>("")
    var errMessage: String
        get() = _errMessage.value
        set(value) {
            _errMessage.value = value
        }

    //Enable CTA button pe baza valid email
    val ctaEnabledFlow: Flow<Boolean> = snapshotFlow { verifyEmail }
        .map {
            return@map isCtaEnabled()
        }


    // Email error on composable
    private val _emailErrorState = MutableLiveData<Boolean>(false)
    /**
     * Written by validateEmailDomain as the inverse of its result and cleared by resetEmailState.
     */
    val emailErrorState: LiveData<Boolean>
        get() = _emailErrorState
    private var _emailErrorVisible = MutableLiveData<Boolean>(false)
    /**
     * Changed only through setEmailErrorVisible and resetEmailState, independently of whether the
     * domain check failed.
     */
    val emailErrorVisible: LiveData<Boolean>
        get() = _emailErrorVisible

    var getInputEmailError: String =
        translateOrEmpty(
            LocalizationKey.StaffVerifyEmailInvalidError,
            "Invalid format (Eg. yourmanulife@email.com)"
        )
    /**
     * Starts with the same text as getInputEmailError and is replaced on every
     * handleVerifyEmailError call.
     */
    var getAPIEmailError: String =
        translateOrEmpty(
            LocalizationKey.StaffVerifyEmailInvalidError,
            "Invalid format (Eg. yourmanulife@email.com)"
        )

    private fun isVerifyEmailValid() = validationManager.isValidEmail(str = verifyEmail)

    private fun isCtaEnabled() = isVerifyEmailValid()

    val getPageDescription: String =
        translateOrEmpty(
            LocalizationKey.StaffVerifyEmailPageDescription,
            "Please enter your Teldelor email address \n(you@teldelor.com or you@teldelor.com.hk)"
        )

    val getInputDescription: String =
        translateOrEmpty(
            LocalizationKey.StaffVerifyEmailInputDescription,
            "Email address"
        )

    val getInputPlaceHolder: String =
        translateOrEmpty(
            LocalizationKey.StaffVerifyEmailInputPlaceholder,
            "your@email.com"
        )

    val getCTAText: String = translateOrEmpty(
        LocalizationKey.StaffVerifyEmailCTA,
        "Next"
    )

    fun getRoleTitle(employeeRole: EmployeeRole): String {
        return when (employeeRole) {
            is EmployeeRole.STAFF -> {
                translateOrEmpty(
                    LocalizationKey.StaffVerifyEmailStaffTitle,
                    "Verify as Teldelor Staff"
                )
            }

            is EmployeeRole.AGENT -> {
                translateOrEmpty(
                    LocalizationKey.StaffVerifyEmailAgentTitle,
                    "Verify as Teldelor Agent"
                )
            }
        }
    }

    fun setEmployeeRole(employeeRole: EmployeeRole) {
        this.employeeRole = employeeRole
    }

    fun validateEmailDomain(input: String): Boolean {

        // If the configuration content or the role's domain list is null, an empty list is passed
        // to isValidEmailForDomains.
        val isValid = validationManager.isValidEmailForDomains(
            email = input,
            emailDomains =
            when (employeeRole) {
                is EmployeeRole.STAFF -> configRepository.configuration.content?.teldelorStaffDomainList
                is EmployeeRole.AGENT -> configRepository.configuration.content?.teldelorAgentDomainList
            } ?: emptyList()
        )

        // Stores the inverse, so a failed check (isValid false) sets the error state to true, and
        // a passing check clears it.
        _emailErrorState.value = !isValid
        return isValid
    }

    //Analytics
    fun logEmailPrimaryAction() {
        analyticsManager.trackVerifyStaffAgentScreenCta()
    }

    fun logEmailSecondaryAction() {
        analyticsManager.trackVerifyStaffAgentScreen()
    }

    /**
     * Sends whatever verifyEmail holds at the moment of the call, not a value captured earlier.
     */
    fun requestOtp() = staffActivationRequestOTP.requestOtp(verifyEmail)

    fun resetEmailState() {
        _emailErrorState.value = false
        _emailErrorVisible.value = false
    }

    fun setEmailErrorVisible(isError: Boolean) {
        _emailErrorVisible.value = isError
    }

    /**
     * A null error passes both a null code and a null fallback message to localizeErrorMessage.
     */
    fun setError(error: UIState.Error<Any>?) {
        this.errMessage = staffActivationRequestOTP.localizeErrorMessage(
            type = error?.errorCode,
            fallbackMessage = error?.exception?.message
        )
    }

    fun verifyEmailRequest() = staffActivationVerifyEmail.verifyEmail(verifyEmail)

    fun handleVerifyEmailError(error: UIState.Error<*>?) {
        this.errMessage = staffActivationVerifyEmail.localizeErrorMessage(
            type = error?.errorCode,
            fallbackMessage = error?.exception?.message
        )

        // Matches substrings of the localized errMessage rather than the raw error code. For
        // example, a message containing "3000" or "3002" selects the already-registered text, one
        // containing "3001" selects the invalid-email text, and anything else falls through to
        // else.
        getAPIEmailError =
            when {
                "3002" in errMessage || "3000" in errMessage -> {
                    translateOrEmpty(
                        LocalizationKey.StaffVerifyEmailAlreadyRegisteredError,
                        "email already registered ++"
                    )
                }

                "3001" in errMessage -> {
                    translateOrEmpty(
                        LocalizationKey.StaffVerifyEmailInvalidError,
                        "invalid email error ++"
                    )
                }


                else -> {
                    // Only this fallback branch assigns isEmailError; the two matched branches
                    // leave its previous value unchanged.
                    isEmailError = false
                    translateOrEmpty(
                        LocalizationKey.StaffVerifyEmailInvalidError,
                        "invalid email error ++"
                    )
                }

            }

    }
}
