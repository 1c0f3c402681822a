package com.teldelor.newmove.sign_in.use_case

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sign-in / forgot-password identifier: what the login and OTP requests send. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IdentifierHandlingTest {

    private val handling = IdentifierHandling()

    @Test
    fun emailIsLowercasedAndPhoneGetsCountryPrefix() {
        assertEquals("member@example.com", handling.normalizeIdentifier("Member@Example.COM"))
        // Only the leading trunk zero is replaced; zeros inside the number stay.
        assertEquals("+84901203040", handling.normalizeIdentifier("0901203040"))
        assertEquals("+84912345678", handling.normalizeIdentifier("912345678"))
        assertEquals("+84901203040", handling.normalizeIdentifier("+84901203040"))
    }
}
