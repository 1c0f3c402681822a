/*
 * Holds the form state for activating an account: the chosen identification option, document
 * number, date of birth and two terms checkboxes. Enabled options are read from the configuration
 * once at construction and sorted by order, and the first one becomes the current option. Compose
 * state fields feed flows built with snapshotFlow (localized title, hint and formatted birth
 * date), so these re-emit when the fields change. Input passes through setIdentifyDocument,
 * isCtaEnable gates submission, validateMove hands the values to the validation use case, and
 * resolveOtpType picks the OTP channel from its response.
 */
package com.teldelor.newmove.sign_in.fragment.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.input.KeyboardType
import androidx.core.util.PatternsCompat
import androidx.lifecycle.ViewModel

import com.teldelor.move.data.AppData
import com.teldelor.newmove.external.api.facade.model.MoveValidationResponse
import com.teldelor.newmove.external.configuration.model.Configuration
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import com.teldelor.newmove.sign_in.use_case.ActiveMoveValidation
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.validation.ValidationManager
import com.teldelor.newmove.utility.configuration.ConfigRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@HiltViewModel
open class ActivateMoveViewModel @Inject constructor(
    private val configRepository: ConfigRepository,
    private val appData: AppData,
    private val activeMoveValidation: ActiveMoveValidation,
    private val validationManager: ValidationManager
) : ViewModel() {

    var isInputVerified = false

    private val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)

    /**
     * Computed only once, at construction. With no configuration or no enabled options this is
     * empty, and currentActiveOption falls back to a default-constructed option.
     */
    private val enabledOptions = configRepository.configuration
        ?.content
        ?.activateAccountOptions
        ?.filter { it.enabled }
        ?.sortedBy { it.order }
        ?: emptyList()

    var currentActiveOption by mutableStateOf(
        enabledOptions.firstOrNull() ?: Configuration.Content.ActivateAccountOption()
    )

    var identificationDoc: Flow<String> = snapshotFlow {
        currentActiveOption
    }.map { option ->
        val localizeTitle = option.localization
        // Gives an empty string when the option has no localization for the current app language.
        localizeTitle[appData.language]?.title ?: ""
    }

    val configHint: Flow<String> = snapshotFlow { currentActiveOption }
        .map {
            val localization = it.localization
            localization[appData.language]?.hint ?: ""
        }

    var docNumber by mutableStateOf("")

    var dob: Calendar? by mutableStateOf<Calendar?>(null)

    /**
     * For example, a Calendar set to 5 March 1990 emits "05/03/1990", and a null date emits "".
     */
    val dobText: Flow<String> = snapshotFlow { dob }
        .map { time ->
            time?.let { dateFormat.format(time.time) } ?: ""
        }

    var tnc1Checked by mutableStateOf(false)

    var tnc2Checked by mutableStateOf(false)

    var errorMessage by mutableStateOf("")

    private fun isPhoneNumber() = currentActiveOption.type == OtpType.TYPE_PHONE.value
    // Configure keyboard type (decide number / alpha)
    val keyboardType: KeyboardType
        get() = if (currentActiveOption.type == OtpType.TYPE_PHONE.value) KeyboardType.NumberPassword else KeyboardType.Password

    fun getSelectedIdentificationDocument(): String? {
        // Only the phone option yields a value here. Every other option yields null, and
        // validateMove passes that null on.
        return if (currentActiveOption.type == OtpType.TYPE_PHONE.value) {
            OtpType.TYPE_PHONE.value
        } else {
            null
        }
    }

    open fun getTitle(): String {
        // Returns header title
        return translateOrEmpty(LocalizationKey.CreateAccountCustomerTitle, "Create account")
    }

    fun isCtaEnable(): Boolean {
        // True only when a document number is entered, a date of birth is chosen and both terms
        // boxes are checked.
        return !(docNumber.isEmpty() || dob == null || !tnc1Checked || !tnc2Checked)
    }

    fun detectOtpType(id: String): OtpType {
        // Any id that does not match the email pattern is treated as a phone number, including an
        // empty string.
        return if (PatternsCompat.EMAIL_ADDRESS.matcher(id).matches())
            OtpType.TYPE_EMAIL
        else
            OtpType.TYPE_PHONE
    }

    /**
     * Uses the identifier type from the response; otherwise infers it from the identifier,
     * falling back to email.
     */
    fun resolveOtpType(data: MoveValidationResponse?) : OtpType {
        // The explicit identifierType takes precedence over inferring the type from identifier. A
        // null response, or one where both fields are null, gives email.
        data?.identifierType?.let { type ->
            return type
        }
        data?.identifier?.let { id ->
            return detectOtpType(id)
        }
        return OtpType.TYPE_EMAIL
    }

    fun initData() {
        // This assigns a new flow instance, so a collector still holding the previous instance
        // keeps that one.
        identificationDoc = snapshotFlow {
            currentActiveOption
        }.map { option ->
            val localizeTitle = option.localization
            localizeTitle[appData.language]?.title ?: ""
        }
        docNumber = ""
        dob = null
        tnc1Checked = false
        tnc2Checked = false
        errorMessage = ""
    }

    /**
     * If no date of birth has been chosen, the current date is passed in its place.
     */
    fun validateMove() = activeMoveValidation.validateMove(
        docNumber, dob ?: Calendar.getInstance(), getSelectedIdentificationDocument()
    )

    fun setIdentifyDocument(input: String) {
        // Inputs longer than 25 characters are ignored, which leaves docNumber unchanged.
        if (input.length <= 25) { // handle max length

            // For the phone option, input that fails the phone check is dropped and the previous
            // value stays. Any other option accepts any text within the length limit.
            if (isPhoneNumber() && validationManager.isValidPhoneNumber(input)) {
                docNumber = input
            } else if (!isPhoneNumber()) {
                docNumber = input
            }
        }
    }
}
