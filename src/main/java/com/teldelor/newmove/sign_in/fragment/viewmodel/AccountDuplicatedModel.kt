/*
 * Hilt view model that masks an identifier for display: email identifiers go through maskEmail,
 * phone identifiers go through maskAccountNumber, and a null or any other OTP type gives an empty
 * string.
 */
package com.teldelor.newmove.sign_in.fragment.viewmodel

import androidx.lifecycle.ViewModel
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import com.teldelor.newmove.utility.masked.maskAccountNumber
import com.teldelor.newmove.utility.masked.maskEmail
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountDuplicatedModel @Inject constructor() : ViewModel() {

    fun getMaskedIdentifier(type: OtpType?, identifier: String): String =
        when (type) {
            OtpType.TYPE_EMAIL -> identifier.maskEmail()
            OtpType.TYPE_PHONE -> identifier.maskAccountNumber()
            else -> ""
        }
}
