package com.teldelor.newmove.language

import com.teldelor.move.app.model.Status
import com.teldelor.move.data.AppData
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.utility.configuration.ConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

/**
 * This use case will be called whenever client wants to change language
 *
 * @param appData stores the selected language
 * @param configRepository loading regional resources
 * @param moveServiceManager access a API service
 *
 */
class ChangeLanguage @Inject constructor(
    private val appData: AppData,
    private val configRepository: ConfigRepository,
    private val moveServiceManager: MoveServiceManager
) {
    /**
     * Cold flow: nothing runs until it is collected. It emits Loading first, then exactly one
     * Success(true) or Error.
     */
    operator fun invoke(
        language: String,
        country: String,
        updateBackend: Boolean
    ): Flow<UIState<Boolean>> {
        return flow() {
            emit(UIState.Loading())
            try {
                Timber.d("update resources language")
                // process the region files for the selected country and language
                configRepository.processRegionFilesRx(
                    country, language
                ).blockingGet()
                // Region files are processed before the language is stored, so a failure there
                // leaves appData.language unchanged.
                if (updateBackend) {
                    // update new language to backend
                    val response = moveServiceManager.changeLanguage(language)
                    // A non-success status is only left unlogged, not treated as an error. The
                    // language is still saved and Success emitted.
                    if (response.status == Status.SUCCESS) {
                        Timber.d("post ChangeLanguage success")
                    }
                }
                // update language finished
                appData.language = language
                Timber.d("update resources language success")

                emit(UIState.Success(true))

            } catch (e: Exception) {
                Timber.e(e, "update resources fail")
                // Any exception, from region processing or the backend call, ends the flow here
                // with no Success.
                emit(UIState.Error(exception = e))
            }
        }
    }
}
