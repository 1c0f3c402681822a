/*
 * Checks strings against fixed rules: a general email pattern, an email tied to a list of allowed
 * domains, a phone number of digits with an optional leading plus, and three password rules. The
 * methods hold no state and compile their patterns on each call.
 */
package com.teldelor.newmove.tool.validation

import androidx.core.util.PatternsCompat
import java.util.regex.Pattern

class ValidationManager {

    fun isValidEmail(str: String): Boolean {
        val p: Pattern = PatternsCompat.EMAIL_ADDRESS
        val m = p.matcher(str)
        return m.matches()
    }

    fun isValidEmailForDomains(email: String, emailDomains: List<String>): Boolean {
        return if (emailDomains.isEmpty()) false
        else emailDomains.any { domain ->
            val regEx = String.format("^[\\w-\\.]+@%s$", Regex.escape(domain))
            Regex(regEx).containsMatchIn(email)
        }
    }

    fun isValidPhoneNumber(phoneNumber: String): Boolean {
        // Both groups are optional, so an empty string or a lone "+" passes, "+4412" passes, and
        // "12-3" fails on the dash.
        val regEx = "^(\\+?)([0-9]+)?$"
        val p: Pattern = Pattern.compile(regEx)
        val m = p.matcher(phoneNumber)
        return m.find()
    }

    fun hasUpperAndLowerCase(password: String): Boolean {
        // The lookaheads need one lowercase and one uppercase letter, so "aB" passes and "ab"
        // fails. Because find accepts a partial match, longer input still passes.
        val regEx = "((?=.*[a-z])(?=.*[A-Z]).{2,64})"
        val p: Pattern = Pattern.compile(regEx)
        val m = p.matcher(password)
        return m.find()
    }

    fun hasMinimumLength(password: String): Boolean {
        return password.length >= 8
    }

    fun hasDigit(password: String): Boolean {
        // Any digit passes, so "abc1" is true and "abcd" is false.
        val regEx = "((?=.*[0-9]).{1,64})"
        val p: Pattern = Pattern.compile(regEx)
        val m = p.matcher(password)
        return m.find()
    }

    companion object
}
