/*
 * Carries the user names handed to the success screen as a navigation argument. Equality, hashing
 * and the text form all use the array's contents, so two instances holding the same names in the
 * same order are equal. fromBundle rebuilds an instance from a Bundle and needs the "userNames"
 * key to hold a non-null string array.
 */
package com.teldelor.newmove.forgot_username.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

class ForgotUserNameSucessFragmentArgs(
    val userNames: Array<String>
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ForgotUserNameSucessFragmentArgs

        // Plain == on arrays compares references, so contentEquals is what makes two equal lists
        // of names compare as equal.
        if (!userNames.contentEquals(other.userNames)) return false

        return true
    }

    override fun hashCode(): Int {
        // contentHashCode matches contentEquals, so instances that are equal also get the same
        // hash.
        var result = userNames.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "ForgotUserNameSucessFragmentArgs(userNames=${userNames.contentToString()})"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgotUserNameSucessFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = ForgotUserNameSucessFragmentArgs::class.java.classLoader
            val __userNames : Array<String>?
            if (bundle.containsKey("userNames")) {
                __userNames = bundle.getStringArray("userNames")
                // A key that is present but holds null is rejected here, just as a missing key is
                // rejected below.
                if (__userNames == null) {
                    throw IllegalArgumentException("Argument \"userNames\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userNames\" is missing and does not have an android:defaultValue")
            }
            // An empty array passes both checks and is accepted.
            return ForgotUserNameSucessFragmentArgs(__userNames)
        }
    }
}
