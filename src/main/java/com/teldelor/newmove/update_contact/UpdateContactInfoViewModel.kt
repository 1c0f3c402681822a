/*
 * Keeps the email form state for a contact-update screen and turns the update use case's results
 * into a screen state the UI observes. The email, its validity flag and the error code are held in
 * Compose state. The update outcome is held in a StateFlow that starts as null and is reset to
 * null. updateContact collects the use case flow in viewModelScope and maps each UIState to an
 * UpdateUIState. validateContact clears errorCode and returns the use case flow straight to the
 * caller.
 */
package com.teldelor.newmove.update_contact

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.external.api.facade.model.UpdateContactResponse
import com.teldelor.newmove.tool.validation.ValidationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class UpdateContactInfoViewModel @Inject constructor(
    private val validationManager: ValidationManager,
    private val updateContactUseCase: UpdateContactUseCase
) : ViewModel() {
    /**
     * Held in Compose state rather than plain fields so that composables reading email or
     * errorCode recompose when the value changes.
     */
    private val _email: MutableState<String?> = mutableStateOf(null)

    private val _emailInvalid: MutableState<Boolean?> = mutableStateOf(null)

    private val _errorCode: MutableState<Int?> = mutableStateOf(null)

    /**
     * Null means that no update has been requested, or that resetUpdateUIState has cleared the
     * last result.
     */
    private val _updateUIState: MutableStateFlow<UpdateUIState?> by lazy { MutableStateFlow(null) }

    val updateUIStateFlow: StateFlow<UpdateUIState?>
        get() = _updateUIState

    override fun onCleared() {
        super.onCleared()
        resetUpdateUIState()
    }

    var email: String?
        get() = _email.value
        set(email) {
            _email.value = email
        }
    var errorCode: Int?
        get() = _errorCode.value
        set(value) {
            _errorCode.value = value
        }

    /**
     * Tri-state result: empty input gives null so no error is shown yet, a rejected address gives
     * true and an accepted one gives false.
     */
    fun validateEmail(email: String) {
        if (email.isEmpty()) {
            setEmailInvalid(null)
        } else if (email.isNotEmpty() && !validationManager.isValidEmail(email)) {
            setEmailInvalid(true)
        } else if (email.isNotEmpty() && validationManager.isValidEmail(email)) {
            setEmailInvalid(false)
        }
    }

    fun getEmailInvalid(): Boolean? {
        return _emailInvalid.value
    }

    fun setEmailInvalid(emailInvalid: Boolean?) {
        _emailInvalid.value = emailInvalid
    }

    fun resetUpdateUIState() {
        _updateUIState.value = null
    }

    /**
     * Each call starts a new collection: Loading is posted first, and every later emission
     * replaces the flow value, so observers see only the latest state.
     */
    fun updateContact() {
        viewModelScope.launch {
            updateContactUseCase.updateContact(email).collect { response ->
                when (response) {
                    is UIState.Loading -> {
                        _updateUIState.value = UpdateUIState.Loading
                    }

                    is UIState.Success -> {
                        val status = response.data?.status
                        // Only the literal status "success" counts; for example, a null body or
                        // the status "failed" becomes Error() with no code or message.
                        if (status == STATUS_SUCCESS) {
                            _updateUIState.value = UpdateUIState.Success(status)
                        } else {
                            _updateUIState.value = UpdateUIState.Error()
                        }
                    }

                    is UIState.Error -> {
                        _updateUIState.value =
                            UpdateUIState.Error(response.errorCode, response.exception?.message)
                    }
                }
            }
        }
    }

    fun validateContact(): Flow<UIState<UpdateContactResponse>> {
        // Cleared before the call so that an error code from an earlier attempt does not remain
        // while the new validation runs.
        errorCode = null
        return updateContactUseCase.validateContact(email)
    }

    sealed class UpdateUIState {
        object Loading : UpdateUIState()
        data class Success(val data: String) : UpdateUIState()
        data class Error(val errorCode: Int? = null, val errorMessage: String? = null) : UpdateUIState()
    }

    companion object {
        private const val STATUS_SUCCESS = "success"
    }
}
