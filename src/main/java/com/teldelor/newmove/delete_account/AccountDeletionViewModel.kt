/*
 * Backs the account-deletion confirmation form. Compose state holds the typed email and password,
 * the visibility toggle and the field errors, while three nullable StateFlows report loading,
 * success and generic failure. deleteAccount reads the tracker identifier from the cache, sets
 * loading to true, and collects the use case's flow in viewModelScope. Each Error or Success
 * emission becomes a value on those flows or a password message. In each flow, null means there is
 * no outcome yet.
 */
package com.teldelor.newmove.delete_account

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldelor.move.cache.AppCache
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.external.api.facade.model.DeleteStatus
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.validation.ValidationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class AccountDeletionViewModel @Inject constructor(
    private val validationManager: ValidationManager,
    private val deleteAccountUseCase: AccountDeletionUseCase,
    private val appCache: AppCache,
) : ViewModel() {

    var email by mutableStateOf<String?>(null)
    var password by mutableStateOf<String?>(null)
    /**
     * Null is treated like false by togglePasswordVisibility.
     */
    var passwordVisible by mutableStateOf<Boolean?>(null)
    /**
     * Null means the email field is empty; true or false comes from the validator once text is
     * typed.
     */
    var emailInvalid by mutableStateOf<Boolean?>(null)
    var passwordErrorMessage by mutableStateOf<String?>(null)

    /**
     * Each flow is built on first access through its getter below, and that same instance is
     * returned afterwards.
     */
    private val isLoading = lazy { MutableStateFlow<Boolean?>(null) }
    private val isSuccess = lazy { MutableStateFlow<Boolean?>(null) }
    val genericError by lazy { MutableStateFlow<Boolean?>(null) }

    val loadingFlow: StateFlow<Boolean?>
        get() = mutableLoadingFlow

    val successFlow: StateFlow<Boolean?>
        get() = mutableSuccessFlow

    val genericErrorFlow: StateFlow<Boolean?>
        get() = genericError

    val userEmail: String?
        get() = appCache.getNewUserModel()?.email

    val isCTAEnabled: Boolean
        get() {
            // A null email is checked as an empty string, so the button stays disabled until both
            // fields have content.
            return validationManager.isValidEmail(email.orEmpty())
                    && !password.isNullOrEmpty()
        }

    private val mutableLoadingFlow: MutableStateFlow<Boolean?>
        get() = isLoading.value

    val mutableSuccessFlow: MutableStateFlow<Boolean?>
        get() = isSuccess.value

    fun togglePasswordVisibility() {
        // Null and false both become true, so the first tap shows the password.
        passwordVisible = passwordVisible != true
    }

    fun onEmailChanged(value: String) {
        when {
            // Empty input resets the flag to null rather than false, so an empty field counts as
            // neither valid nor invalid.
            value.isEmpty() -> emailInvalid = null
            value.isNotEmpty() && !validationManager.isValidEmail(value) -> {
                emailInvalid = true
            }
            value.isNotEmpty() && validationManager.isValidEmail(value) -> emailInvalid = false
        }
    }

    fun deleteAccount() {
        val trackerIdentifier = appCache.getHealthTracker()?.identifier
        Timber.d("callDeleteAccountApi: email = $email, trackerIdentifier = $trackerIdentifier")
        // Clears an earlier generic error before the new attempt, so a previous failure is not
        // shown again.
        genericError.value = null
        mutableLoadingFlow.value = true
        viewModelScope.launch {
            // Null fields are sent as empty strings, and every emission is handled until the flow
            // completes.
            deleteAccountUseCase(
                email ?: "",
                password ?: "",
                trackerIdentifier ?: ""
            ).collect { uiState ->
                when (uiState) {
                    is UIState.Error -> {
                        val errorCode = uiState.errorCode
                        mutableLoadingFlow.value = false
                        handleErrorCode(errorCode)
                    }
                    is UIState.Loading -> {}
                    is UIState.Success -> {
                        val response = uiState.data
                        mutableLoadingFlow.value = false
                        // Clears any password error left from an earlier 1067 failure.
                        passwordErrorMessage = null
                        // A null response or any status other than DELETE_SUCCESS still counts as
                        // a generic failure.
                        if (response?.status == DeleteStatus.DELETE_SUCCESS) {
                            mutableSuccessFlow.value = true
                        } else {
                            // What else could this return if we got response back?
                            genericError.value = true
                        }
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Resets the errors and success to null; the loading flow is left as it is.
        emailInvalid = null
        passwordErrorMessage = null
        genericError.value = null
        mutableSuccessFlow.value = null
    }

    private fun handleErrorCode(errorCode: Int?) {
        when (errorCode) {
            // Only code 1067 goes to the password field; null and every other code fall to the
            // generic error.
            1067 -> passwordErrorMessage =
                translateOrEmpty(LocalizationKey.AccountDeletionConfirmPasswordError)
            else -> genericError.value = true
        }
    }
}
