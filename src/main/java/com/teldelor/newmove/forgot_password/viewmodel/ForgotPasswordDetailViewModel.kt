/*
 * Holds the state of the forgot-password detail form: an input string and an optional date of
 * birth, both kept in Compose state so reads during composition recompose on change. The date of
 * birth is also exposed as a flow of "dd/MM/yyyy" text that emits an empty string while it is
 * unset. validateInput checks the input as an email or a phone number according to the OtpType and
 * publishes any failure through LiveData, and clearError resets that flag.
 */
package com.teldelor.newmove.forgot_password.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.teldelor.newmove.tool.validation.ValidationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@HiltViewModel
class ForgotPasswordDetailViewModel @Inject constructor(
    private val validationManager: ValidationManager
) : ViewModel() {

    /**
     * The fixed US locale keeps the formatted date independent of the device locale.
     */
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)

    private val inputValueState: MutableState<String> = mutableStateOf("")
    var inputValue: String
        get() = inputValueState.value
        set(value) {
            inputValueState.value = value
        }

    private val dobState: MutableState<Calendar?> = mutableStateOf(null)
    var dob: Calendar?
        get() = dobState.value
        set(value) {
            dobState.value = value
        }

    /**
     * snapshotFlow re-reads dob after each state change and skips equal consecutive values, so 5
     * March 2001 is emitted once as "05/03/2001".
     */
    private val inputDobFlow: Flow<String> = snapshotFlow { dob }
        .map {
            it?.let { dateFormat.format(it.time) } ?: ""
        }
    val inputDob: Flow<String> get() = inputDobFlow

    private val showError = MutableLiveData(false)

    fun validateInput(type: OtpType, input: String): Boolean {
        val isValid: Boolean = when (type) {
            OtpType.TYPE_EMAIL -> validationManager.isValidEmail(input)
            OtpType.TYPE_PHONE -> validationManager.isValidPhoneNumber(input)
        }
        // The flag always mirrors the latest result, so a valid call after an invalid one hides
        // the error.
        showError.value = !isValid
        return isValid
    }

    fun getShowError(): LiveData<Boolean> = showError

    /**
     * An empty input counts as valid, so a field left blank passes this check.
     */
    fun isValidPhoneOrEmpty(input: String): Boolean = when {
        validationManager.isValidPhoneNumber(input) || input.isEmpty() -> true
        else -> false
    }

    fun clearError() {
        showError.value = false
    }

}
