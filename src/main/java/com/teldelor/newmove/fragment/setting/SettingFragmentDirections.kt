/*
 * Builds navigation directions for the settings screen: an argument-carrying direction for the
 * info dialog and plain action directions for other destinations.
 */
package com.teldelor.newmove.fragment.setting

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teldelor.move.R
import com.teldelor.move5.MainSettingDirections

class SettingFragmentDirections private constructor() {
    /**
     * A fresh Bundle is built on each arguments read, so callers never share one instance.
     */
    private data class ToSettingInfoMessageDialog(
        val title: String,
        val message: String,
        val positiveBtnText: String
        )
        : NavDirections {
        override val actionId: Int = R.id.toSettingInfoMessageDialog

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("title", title)
                bundle.putString("message", message)
                bundle.putString("positiveBtnText", positiveBtnText)

                return bundle
            }
    }

    companion object {
        fun displayMainSettingMenu(isForCWS: Boolean = false): NavDirections =
            MainSettingDirections.toMainSetting(isForCWS)

        /**
         * Returns the private data class typed as NavDirections, so callers cannot read its
         * fields.
         */
        fun toSettingInfoMessageDialog(title: String, message: String, positiveBtnText:String): NavDirections =
            ToSettingInfoMessageDialog(title,message,positiveBtnText)

        /**
         * These carry no arguments; only the action id is sent to the navigator.
         */
        fun toHelpCentreActivity(): NavDirections = ActionOnlyNavDirections(R.id.toHelpCentreActivity)

        fun toAdminActivity(): NavDirections = ActionOnlyNavDirections(R.id.toAdminActivity)

        fun toAboutActivity(): NavDirections = ActionOnlyNavDirections(R.id.toAboutActivity)
    }
}
