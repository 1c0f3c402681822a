/*
 * Checks ForgotPasswordDetailViewModel with a real ValidationManager: validateInput returns
 * whether the input suits the given OTP type, and for e-mail the showError value reads true after
 * the incomplete address and false after the full one.
 */
package com.teldelor.newmove.forgot_password.viewmodel

import com.teldelor.newmove.tool.validation.ValidationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Forgot password detail step: the CTA goes on only for a valid e-mail or phone, else the inline error shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ForgotPasswordDetailViewModelTest {

    @Test
    fun invalidInputShowsErrorAndValidInputClearsIt() {
        val viewModel = ForgotPasswordDetailViewModel(ValidationManager())

        assertFalse(viewModel.validateInput(OtpType.TYPE_EMAIL, "member@"))
        assertEquals(true, viewModel.getShowError().value)

        assertTrue(viewModel.validateInput(OtpType.TYPE_EMAIL, "member@example.com"))
        assertEquals(false, viewModel.getShowError().value)

        // A short number containing a dash is rejected for the phone type.
        assertFalse(viewModel.validateInput(OtpType.TYPE_PHONE, "09-12"))
    }
}
