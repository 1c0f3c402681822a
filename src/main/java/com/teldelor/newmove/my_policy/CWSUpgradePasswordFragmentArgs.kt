/*
 * Holds the two required string arguments of the upgrade-password screen and rebuilds them from a
 * Bundle. fromBundle checks identifier before requestCode and throws IllegalArgumentException as
 * soon as a key is absent or maps to null. A returned instance therefore always has both values,
 * and a Bundle missing both keys reports only identifier.
 */
package com.teldelor.newmove.my_policy

import android.os.Bundle
import androidx.navigation.NavArgs

data class CWSUpgradePasswordFragmentArgs(
    val identifier: String,
    val requestCode: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CWSUpgradePasswordFragmentArgs {
            // The Bundle is given this class's loader before any value is read from it.
            bundle.setClassLoader(CWSUpgradePasswordFragmentArgs::class.java.classLoader)
            val __identifier : String?
            if (bundle.containsKey("identifier")) {
                __identifier = bundle.getString("identifier")
                if (__identifier == null) {
                    throw IllegalArgumentException("Argument \"identifier\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"identifier\" is missing and does not have an android:defaultValue")
            }
            val __requestCode : String?
            if (bundle.containsKey("requestCode")) {
                __requestCode = bundle.getString("requestCode")
                if (__requestCode == null) {
                    throw IllegalArgumentException("Argument \"requestCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestCode\" is missing and does not have an android:defaultValue")
            }
            return CWSUpgradePasswordFragmentArgs(__identifier, __requestCode)
        }
    }
}
