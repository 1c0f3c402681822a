package com.teldelor.newmove.sign_in.use_case

import com.teldelor.move.R

/**
 * @param navId: the navigation destination id to resume at
 */
enum class ResumePage(val navId: Int) {
    /**
     * Each constant stores only its destination id; renaming that id breaks compilation here.
     */
    REGISTER_OTP(R.id.registerVerifyOTPFragment),

    SETUP_BIOMETRIC(R.id.setupBiometricFragment),

    ACCOUNT_CREATE_SUCCESS(R.id.createAccountSuccessFragment),

    CONNECT_TRACKER(R.id.setupTrackerV2Fragment)
}
