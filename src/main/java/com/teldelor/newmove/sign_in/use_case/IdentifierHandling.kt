package com.teldelor.newmove.sign_in.use_case

import androidx.core.util.PatternsCompat
import java.util.Locale

class IdentifierHandling {

    // Phone numbers get the +84 country prefix: a leading trunk zero becomes +84, a number without a
    // plus sign gets it in front, and a number that already has a plus sign is kept.
    private fun String.toInternationalPhone(): String =
        when {
            startsWith("0") -> "+84" + substring(1)
            !contains("+") -> "+84$this"
            else -> this
        }

    fun normalizeIdentifier(input: String): String {
        // Emails are lowercased with Locale.US so the result does not depend on the device locale.
        return if (PatternsCompat.EMAIL_ADDRESS.matcher(input).matches()) {
            input.lowercase(Locale.US)
        } else {
            input.toInternationalPhone()
        }
    }
}
