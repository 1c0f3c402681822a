package com.teldelor.newmove.sign_in.use_case

import androidx.core.util.PatternsCompat
import java.util.Locale

class IdentifierHandling {

    // Phone numbers get the +84 country prefix
    private fun String.toInternationalPhone(): String =
        when {
            contains("0") -> replace("0", "+84")
            // Input that is neither an email nor contains a zero gets the prefix only when it has
            // no plus sign.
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
