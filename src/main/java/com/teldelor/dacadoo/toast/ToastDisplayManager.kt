package com.teldelor.dacadoo.toast

import com.teldelor.move5.application.constants.IdentifyCode
import com.teldelor.newmove.utility.configuration.ConfigRepository
import javax.inject.Singleton

/**
 * Holds the flags that decide whether a toast should be displayed.
 */

@Singleton
class ToastDisplayManager(private val configRepository: ConfigRepository){
    /**
     * Whether input data was logged successfully
     */
    var isInputDataLoggedSuccessfully: Boolean = false

    var isSurveySubmit = false

    /**
     * Get snackbar duration, value in ms
     */
    val snackBarDuration: Int get() {
        // Falls back to the SnackBar default when any level of the configuration is missing.
        val toastDisplayTimeInSecond =
            configRepository.masterConfiguration?.content?.settings?.toastDisplayTimeInSecond ?: IdentifyCode.SnackBar.duration
        // Converts seconds to milliseconds, so 3 seconds gives 3000.
        return (toastDisplayTimeInSecond * 1000).toInt()
    }
}
