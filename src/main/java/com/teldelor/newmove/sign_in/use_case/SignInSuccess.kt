package com.teldelor.newmove.sign_in.use_case

import java.util.Locale

/**
 * Data class, so two results are equal only when both fields match.
 */
data class SignInSuccess(
    /**
     * Non-null if locale changed
     */
    val localeChange: Locale?,

    val isNewUser: Boolean
)
