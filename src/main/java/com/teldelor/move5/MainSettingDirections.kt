/*
 * Builds NavDirections for the in-app biometric setting OTP action, carrying one flag that the
 * bundle stores under "isForCWS".
 */
package com.teldelor.move5

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teldelor.move.R

class MainSettingDirections private constructor() {
    private data class ToInAppBiometricSettingOTPActivity(val isForCWS: Boolean) : NavDirections {
        override val actionId: Int get() = R.id.toInAppBiometricSettingOTPActivity
        override val arguments: Bundle get() = Bundle().apply {
            putBoolean("isForCWS", this@ToInAppBiometricSettingOTPActivity.isForCWS)
        }
    }

    companion object {
        /**
         * The data class compares by isForCWS, so two calls with the same flag return equal
         * directions.
         */
        fun toMainSetting(isForCWS: Boolean): NavDirections = ToInAppBiometricSettingOTPActivity(isForCWS)
    }
}
