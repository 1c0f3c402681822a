/*
 * Builds the navigation action from the OTP screen to the username success screen, carrying the
 * recovered names as a string array under "userNames". The companion factory is the only way to
 * get the private NavDirections type, whose equality and hash follow array contents.
 */
package com.teldelor.newmove.forgot_username.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teldelor.move.R
import java.util.Arrays

class ForgotUserNameVerifyOTPFragmentDirections {

    companion object {
        fun toForgotUserNameSuccessFragment(userNames: Array<String>): NavDirections =
            ToForgotUserNameSuccessFragment(userNames)
    }

    private class ToForgotUserNameSuccessFragment(val userNames: Array<String>) : NavDirections {
        override val actionId: Int = R.id.toForgotUserNameSuccessFragment

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putStringArray("userNames", userNames)
                return bundle
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToForgotUserNameSuccessFragment) return false
            // Arrays.equals compares element by element, so two directions built from separate
            // arrays holding the same names are equal, where == on arrays would compare
            // references.
            if (!Arrays.equals(userNames, other.userNames)) return false
            return true
        }

        override fun hashCode(): Int {
            return Arrays.hashCode(userNames)
        }

        override fun toString(): String {
            return "ToForgotUserNameSuccessFragment(userNames=${Arrays.toString(userNames)})"
        }


    }
}
