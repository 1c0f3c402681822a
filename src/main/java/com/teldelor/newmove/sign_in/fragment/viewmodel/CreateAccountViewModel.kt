/*
 * Holds the email and password typed on the create-account form in Compose state and turns them
 * into flows the UI observes. snapshotFlow reads of email and password feed a per-rule password
 * checklist and an email-validity flow, and ctaValid combines both and also consults
 * isBlockedDomain. Staff and agent accounts are checked against domain lists from
 * ConfigRepository. isStaffAgentEmailValid records the chosen type on the shared RegisterAccount,
 * and onCleared resets it to null. The validation methods write emailErrorMessage as a side
 * effect, and registerAccount passes the current email and password to RegisterAccount.signUp.
 */
package com.teldelor.newmove.sign_in.fragment.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import com.teldelor.move.cache.AppCache
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.external.configuration.model.Configuration
import com.teldelor.newmove.sign_in.dialog.MoveAccountType
import com.teldelor.newmove.sign_in.use_case.RegisterAccount
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.validation.ValidationManager
import com.teldelor.newmove.utility.configuration.ConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import timber.log.Timber

@HiltViewModel
class CreateAccountViewModel @Inject constructor(
    private val validationManager: ValidationManager,
    private val configRepository: ConfigRepository,
    private val appCache: AppCache,
    private val registerAccount: RegisterAccount
)
    : ViewModel() {

    /**
     * Backed by Compose mutable state so that snapshotFlow below emits again whenever the form
     * writes a new value.
     */
    private val emailState = mutableStateOf("")
    var email: String
        get() = emailState.value
        set(value) {
            emailState.value = value
        }

    private val passwordState = mutableStateOf("")
    var password: String
        get() = passwordState.value
        set(value) {
            passwordState.value = value
        }

    /**
     * Empty at start; within this class only isBlockedDomain and isStaffAgentEmailValid write it,
     * and neither resets it when the email later passes, so an earlier message stays until it is
     * overwritten.
     */
    private val emailErrorMessageState = mutableStateOf("")

    /**
     * True only for MOVE_STAFF or MOVE_AGENT; null and every other type give false.
     */
    private fun isStaffOrAgent(accountType: MoveAccountType?): Boolean {
        return  accountType ==  MoveAccountType.MOVE_STAFF || accountType ==  MoveAccountType.MOVE_AGENT
    }

    var emailErrorMessage: String
        get() = emailErrorMessageState.value
        set(value) {
            emailErrorMessageState.value = value
        }

    fun getAccountTypeStored(): MoveAccountType? {
       return  appCache.getAccountType()
    }

    fun getPasswordCheckList(): Flow<List<Pair<Boolean, String>>> =
        passwordCheckListFlow

    /**
     * Each pair is (rule passed, localized rule label), listed in display order: length, mixed
     * case, digit and symbol. mapLatest drops an unfinished mapping when the password changes
     * again.
     */
    private val passwordCheckListFlow: Flow<List<Pair<Boolean, String>>> =
        snapshotFlow { password }
            .mapLatest {
                // The third rule needs both a digit and at least one character that is neither a
                // letter nor a digit: "abc1" fails, "abc1!" passes, and a space counts as the
                // symbol.
                arrayOf(
                    Pair(
                        validationManager.hasMinimumLength(it),
                        LocalizationKey.UpdatePasswordRuleSufficientCharacter.translateOrEmpty()
                    ),
                    Pair(
                        validationManager.hasUpperAndLowerCase(it),
                        LocalizationKey.UpdatePasswordRuleSufficientCase.translateOrEmpty()
                    ),
                    Pair(
                        validationManager.hasDigit(it) && it.any { c -> !c.isLetterOrDigit() },
                        LocalizationKey.UpdatePasswordRuleSufficientSymbolAndNumber.translateOrEmpty()
                    )
                ).toList()
            }

    fun getEmailValid(): Flow<Boolean> = emailValidFlow
    /**
     * Emits whether the current email is valid each time the email state changes.
     */
    private val emailValidFlow: Flow<Boolean> =
        snapshotFlow { email }
            .mapLatest { validationManager.isValidEmail(email) }

    /**
     * Declared after both source flows because property initializers run in order; placed above
     * them, combine would capture flows that are still null.
     */
    val ctaValid: Flow<Boolean> =
        combine(emailValidFlow, passwordCheckListFlow) { isEmailValid, passwordChecks ->
            var validNow = false
            // True only when the email is valid, no password rule failed and isBlockedDomain
            // returns false. For example, a valid email with checks [true, true, false] stays
            // false. Because of short-circuiting, isBlockedDomain, and its error message, runs
            // only once the first two conditions pass.
            if (isEmailValid) {
                val hasFailedRule = passwordChecks.map { it.first }.contains(false)
                if (!hasFailedRule && !isBlockedDomain())
                    validNow = true
            }
            validNow
        }

    /**
     * Resets the account type that isStaffAgentEmailValid stores on RegisterAccount when this view
     * model is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        Timber.d("onCleared")
        registerAccount.moveAccountType = null
    }

    /**
     * Staff and agent types get their own label keys; null or any other type falls back to the
     * generic create-account message key.
     */
    fun getEmailLabel(accountType: MoveAccountType?): String {
        return when (accountType) {
            MoveAccountType.MOVE_STAFF -> {
                (LocalizationKey.CreateStaffAccountEmailLabel).translateOrEmpty("createStaffAccountEmailLabel")
            }

            MoveAccountType.MOVE_AGENT -> {
                (LocalizationKey.CreateAgentAccountEmailLabel).translateOrEmpty("createAgentAccountEmailLabel")
            }

            else -> {
                (LocalizationKey.CreateAccountEmailMessage).translateOrEmpty("createAccountEmailMessage")
            }
        }
    }

    /**
     * Checks the email with isValidEmailForDomains against the fraud-prevention domain list, which
     * is empty when the configuration or its content is null. A true result sets the
     * restricted-domain error and is returned as blocked.
     */
    fun isBlockedDomain(): Boolean {
        val invalidDomains = configRepository.configuration?.content?.fraudPreventInvalidDomains ?: emptyList()
        val emailIsValid = validationManager.isValidEmailForDomains(email, invalidDomains)
        if (emailIsValid) {
            emailErrorMessage = LocalizationKey.FraudPreventionInvalidEmailError.translateOrEmpty(
                default = "Hmm... you have entered a restricted email domain.")
        }
        return emailIsValid
    }

    fun getErrorMessage(state: UIState.Error<*>): String {
        return registerAccount.getLocalizedErrorMessage(state)
    }

    /**
     * Picks the staff or agent domain list by type and, as a side effect, stores that type's value
     * on RegisterAccount before checking the email. Null or other types use an empty list and,
     * through isStaffOrAgent, always return false.
     */
    fun isStaffAgentEmailValid(accountType: MoveAccountType?): Boolean {
        val staffDomains: List<String> =
            configRepository.getConfiguration().content?.teldelorStaffDomainList ?: emptyList()
        val agentDomains: List<String> =
            configRepository.getConfiguration().content?.teldelorAgentDomainList ?: emptyList()

        val domains = when (accountType) {
            MoveAccountType.MOVE_STAFF -> {
                registerAccount.moveAccountType = MoveAccountType.MOVE_STAFF.value
                staffDomains
            }

            MoveAccountType.MOVE_AGENT -> {
                registerAccount.moveAccountType = MoveAccountType.MOVE_AGENT.value
                agentDomains
            }

            else -> emptyList()
        }

        val emailIsValid = validationManager.isValidEmailForDomains(email, domains)
        Timber.d(
            "isStaffAgentEmailValid: accountType=${accountType?.value}, " +
                    "domains=$domains, emailIsValid = $emailIsValid, email = $email"
        )

        // An invalid email sets a staff- or agent-specific error, while a valid email leaves any
        // earlier message in place.
        if (!emailIsValid && accountType ==  MoveAccountType.MOVE_STAFF) {
            emailErrorMessage = (LocalizationKey.MoveStaffInvalidEmailError).translateOrEmpty(
            default =  "Invalid format (Eg. yourname@company.example)"
            )
        }

        else if (!emailIsValid && accountType ==  MoveAccountType.MOVE_AGENT){
            emailErrorMessage = (LocalizationKey.MoveAgentInvalidEmailError).translateOrEmpty(
                default = "Invalid format (Eg. yourname@company.example)",
                )
        }
        return isStaffOrAgent(accountType) && emailIsValid
    }

    /**
     * Passes the current email and password to RegisterAccount.signUp and returns its flow
     * unchanged.
     */
    fun registerAccount(): Flow<*> {
        return registerAccount.signUp(email, password)
    }
}
