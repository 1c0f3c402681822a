/*
 * Builds the forgot-username pre-check request from identity data held by the inherited activation
 * view model, and interprets its response. getForgotUserNameFlow passes the document number, date
 * of birth and selected identification document to the use case and returns its UI-state flow.
 * getIdentifier and getOtpType then read the response identifier and classify it through the
 * inherited detectOtpType.
 */
package com.teldelor.newmove.forgot_username.viewmodel

import com.teldelor.move.data.AppData
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.external.api.facade.model.PreCheckForgotUserNameResponse
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import com.teldelor.newmove.forgot_username.use_case.ForgotUserNameViewUseCase
import com.teldelor.newmove.sign_in.fragment.viewmodel.ActivateMoveViewModel
import com.teldelor.newmove.sign_in.use_case.ActiveMoveValidation
import com.teldelor.newmove.tool.validation.ValidationManager
import com.teldelor.newmove.utility.configuration.ConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class ForgotUserNameViewModel @Inject constructor(
    configRepository: ConfigRepository,
    appData: AppData,
    activeMoveValidation: ActiveMoveValidation,
    validationManager: ValidationManager,
    private val forgotUserNameViewUseCase: ForgotUserNameViewUseCase
) : ActivateMoveViewModel(configRepository, appData, activeMoveValidation, validationManager) {

    fun getForgotUserNameFlow(): Flow<UIState<PreCheckForgotUserNameResponse>> {
        // When dob is unset, the current date is sent in its place, so the request is still made
        // rather than failing on null.
        return forgotUserNameViewUseCase.preCheckForgotUserName(
            docNumber,
            dob ?: Calendar.getInstance(),
            getSelectedIdentificationDocument()
        )
    }

    fun getIdentifier(body: PreCheckForgotUserNameResponse?): String {
        // A null body or a null identifier both yield an empty string, which getOtpType passes on
        // to detectOtpType unchanged.
        return body?.identifier ?: ""
    }

    fun getOtpType(body: PreCheckForgotUserNameResponse?): OtpType {
        return detectOtpType(getIdentifier(body))
    }
}
