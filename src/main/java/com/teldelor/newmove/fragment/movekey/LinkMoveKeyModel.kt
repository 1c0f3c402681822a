/*
 * Keeps the form state for linking a key (key text, birth date, two terms flags, chosen activation
 * option) and derives from it whether the activate button is enabled and which identification
 * document to send. validateMove and activateAccount hand that state to the injected use cases.
 * activateAccount also turns every failed result into one localised error. resolveIdentifierType
 * chooses the OTP channel from a validation response.
 */
package com.teldelor.newmove.fragment.movekey

import androidx.core.util.PatternsCompat
import com.teldelor.move5.application.viewmodel.DataViewModel
import com.teldelor.move5.application.viewmodel.ViewModelClassHolder
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.external.api.facade.model.MoveValidationResponse
import com.teldelor.newmove.external.configuration.model.Configuration
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import com.teldelor.newmove.sign_in.use_case.ActivateMove
import com.teldelor.newmove.sign_in.use_case.ActiveMoveValidation
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import timber.log.Timber

@HiltViewModel
class LinkMoveKeyModel @Inject constructor(
    classHolder: ViewModelClassHolder,
    private val activateMove: ActivateMove,
    private val activateMoveValidation: ActiveMoveValidation,
) : DataViewModel<Unit>(classHolder) {

    companion object

    var userMoveKey: String? = null
    var dateOfBirthCalendar: Calendar? = null
    var isTerms1Accepted: Boolean = false
    var isTerms2Accepted: Boolean = false
    var currentAccountOption: Configuration.Content.ActivateAccountOption? = null

    private fun detectOtpType(id: String): OtpType {
        val isEmail = PatternsCompat.EMAIL_ADDRESS.matcher(id).matches()

        return if (isEmail) {
            OtpType.TYPE_EMAIL
        } else {
            OtpType.TYPE_PHONE
        }
    }

    /**
     * With no birth date chosen, each read returns a new calendar set to the current time.
     */
    val datePickerCalendar: Calendar
        get() = dateOfBirthCalendar ?: Calendar.getInstance()

    /**
     * Reads false when the configuration or its content is missing.
     */
    val redeemEnable: Boolean
        get() = configuration?.content?.redeemEnable ?: false

    val selectedIdentificationDocument: String?
        get() = if (currentAccountOption?.type == OtpType.TYPE_PHONE.value) {
            OtpType.TYPE_PHONE.value
        } else {
            null
        }

    /**
     * The button stays disabled until the key is non-empty, a birth date is set and both terms are
     * accepted.
     */
    val isActivateAccountBtnEnabled: Boolean
        get() = userMoveKey.isNullOrEmpty().not()
            && dateOfBirthCalendar != null
            && isTerms1Accepted
            && isTerms2Accepted

    /**
     * Unset fields fall back to an empty key and the current time.
     */
    fun validateMove() =
        activateMoveValidation.validateMove(
            userMoveKey ?: "",
            dateOfBirthCalendar ?: Calendar.getInstance(),
            selectedIdentificationDocument,
        )

    /**
     * Unlike validateMove, this passes the birth date through as it is, so it may be null.
     */
    fun activateAccount(): Flow<UIState<Boolean>> =
        activateMove.activate(userMoveKey ?: "", dateOfBirthCalendar, selectedIdentificationDocument)
            .map { result ->
                if ((result is UIState.Success<*> && result.data != true) || result is UIState.Error<*>) {
                    Timber.i(result.exception, "Activate account failed")
                    UIState.Error(
                        errorCode = result.errorCode ?: 0,
                        exception = Exception(translateOrEmpty(LocalizationKey.LinkMoveKeyActivateError)),
                    )
                } else {
                    result
                }
            }

    /**
     * Uses the response's identifierType first, then a type detected from its identifier. If both
     * are missing, or the response is null, it defaults to email.
     */
    fun resolveIdentifierType(data: MoveValidationResponse?): OtpType =
        data?.identifierType
            ?: data
                ?.identifier
                ?.let(::detectOtpType)
            ?: OtpType.TYPE_EMAIL
}
