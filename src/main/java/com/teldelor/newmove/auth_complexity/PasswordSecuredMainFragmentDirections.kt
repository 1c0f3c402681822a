/*
 * Builds the navigation action that moves to the authentication destination; the action carries no
 * arguments.
 */
package com.teldelor.newmove.auth_complexity

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teldelor.move.R

class PasswordSecuredMainFragmentDirections private constructor() {
    companion object {
        fun toAuthenticationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.toAuthenticationFragment)
    }
}
