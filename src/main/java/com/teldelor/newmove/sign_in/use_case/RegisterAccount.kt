/*
 * Registers a new email account and reports progress as a flow of UI states: Loading first, then
 * the server result mapped to a UIState. signUp builds the request from the caller's email and
 * password, AppData settings, the configured city and moveAccountType. It then calls the service
 * and runs side effects before emitting the result. A success triggers ad-id and analytics
 * tracking, user data refreshes and the newly-created flag. An error records a localized message
 * through getLocalizedErrorMessage.
 */
package com.teldelor.newmove.sign_in.use_case

import android.app.Application
import com.teldelor.move.app.model.Error
import com.teldelor.move.data.AppData
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.biometric.BiometricManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.toUiState
import com.teldelor.newmove.external.api.app.model.RegisterRequestV2
import com.teldelor.newmove.external.api.app.model.UserAndAccessResponse
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import com.teldelor.newmove.tool.advertising.AdIdManager
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.configuration.ConfigRepository
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RegisterAccount(
    private val moveServiceManager: MoveServiceManager,
    private val appData: AppData,
    private val adIdManager: AdIdManager,
    private val analyticsManager: AnalyticsManager,
    private val applicationContext: Application,
    private val biometricManager: BiometricManager,
    private val configRepository: ConfigRepository
) {

    /**
     * Delegates to Error, which builds the text from the code and the raw message.
     */
    private fun buildErrorMessage(errCode: Int, json: String): String {
        val error = Error(errCode, json)

        return error.getErrorMessage()
    }

    /**
     * Known codes map to fixed localized keys: 1069 gives the same account-exists text as 1011,
     * and 1037 through 1040 share one password-word message. Any other code, including a null
     * code, falls back to buildErrorMessage with 0 and the exception message or empty text.
     */
    fun getLocalizedErrorMessage(errorState: UIState.Error<*>): String {
        val errorCode = errorState.errorCode

        return when {
            errorCode == 1011 || errorCode == 1069 -> translateOrEmpty(LocalizationKey.SignUpAccountExistedMessage)
            errorCode == 1035 -> translateOrEmpty(LocalizationKey.PasswordComplexityRepeatedError)
            errorCode == 1036 -> translateOrEmpty(LocalizationKey.PasswordComplexitySequentialError)
            errorCode == 1037 ||
            errorCode == 1038 ||
            errorCode == 1039 ||
            errorCode == 1040 -> translateOrEmpty(LocalizationKey.PasswordComplexitySpecificWordError)

            else -> buildErrorMessage(errorState.errorCode ?: 0, errorState.exception?.message ?: "")
        }
    }

    fun signUp(email: String, password: String): Flow<UIState<UserAndAccessResponse>> {
        return flow {
            emit(UIState.Loading())

            val configuration = configRepository.getConfiguration()
            // city stays null when no configuration is loaded or no city matches appData.city.
            val city = configuration?.findCityByCode(appData.city)

            val registerRequest = RegisterRequestV2(
                identifier = email.lowercase(Locale.US),
                identifierType = OtpType.TYPE_EMAIL.value,
                password = password,
                installationId = appData.installationId,
                country = appData.country,
                city = city,
                type = moveAccountType,
                lang = appData.language
            )

            val signUpResponse = moveServiceManager.register(registerRequest).toUiState()
            // The branches run before the emit below, so tracking, refreshes and the new-user flag
            // are done by the time a collector sees Success.
            when (signUpResponse) {
                is UIState.Success -> {
                    adIdManager.trackAdvertisingId(applicationContext)
                    analyticsManager.trackRegisterAccountSuccess()

                    // Return values of both refresh calls are not used here.
                    moveServiceManager.fetchUserOverall()
                    moveServiceManager.getCasMember2()

                    appData.isNewlyCreatedUser = true
                    biometricManager.clearBindIfEmailChanged("")
                }
                is UIState.Error -> {
                    analyticsManager.trackRegisterAccountFail(getLocalizedErrorMessage(signUpResponse))
                }
                else -> {}
            }

            // Whatever the outcome, the mapped state is emitted, including states that reach the
            // empty else branch.
            emit(signUpResponse)
        }
    }

    /**
     * The flow is cold, so this value is read when signUp's flow is collected, not when signUp is
     * called; if it is still null, null is sent as the type.
     */
    var moveAccountType: String? = null
}
