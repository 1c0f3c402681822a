/*
 * Builds the display labels for the password recovery options. The email label always comes first,
 * and the phone label is added only when the loaded configuration enables it. The list is rebuilt
 * on each read, so it follows configuration changes.
 */
package com.teldelor.newmove.forgot_password.viewmodel

import androidx.lifecycle.ViewModel
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.configuration.ConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private val configRepository: ConfigRepository
) : ViewModel() {

    // List of forgot password method options
    val displayOptionList: List<String>
        get() = mutableListOf<String>().apply {
            add(LocalizationKey.ForgotPasswordOptionEmail.translateOrEmpty())
            // A null configuration or content counts as disabled, and the list then holds only the
            // email label.
            if (configRepository.configuration?.content?.isForgotPasswordOptionPhoneEnabled == true)
                add(LocalizationKey.ForgotPasswordOptionPhone.translateOrEmpty())
        }
}
