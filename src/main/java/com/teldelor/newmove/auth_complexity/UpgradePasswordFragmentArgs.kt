/*
 * Rebuilds the upgrade password fragment's navigation arguments from a Bundle. Both identifier and
 * requestCode are required strings with no defaults. An absent key or a null value throws
 * IllegalArgumentException.
 */
package com.teldelor.newmove.auth_complexity

import android.os.Bundle
import androidx.navigation.NavArgs

data class UpgradePasswordFragmentArgs(
    val identifier: String,
    val requestCode: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpgradePasswordFragmentArgs {
            // Set so the bundle's contents resolve with this class's loader before any read.
            bundle.classLoader = UpgradePasswordFragmentArgs::class.java.classLoader
            val __identifier : String?
            if (bundle.containsKey("identifier")) {
                __identifier = bundle.getString("identifier")
                // The declared type is nullable, so this explicit check rejects null. It also lets
                // the constructor accept the value as a non-null String through a smart cast.
                if (__identifier == null) {
                    throw IllegalArgumentException("Argument \"identifier\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"identifier\" is missing and does not have an android:defaultValue")
            }
            val __requestCode : String
            if (bundle.containsKey("requestCode")) {
                __requestCode = bundle.getString("requestCode") ?:
                        throw IllegalArgumentException("Argument \"requestCode\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"requestCode\" is missing and does not have an android:defaultValue")
            }
            return UpgradePasswordFragmentArgs(__identifier, __requestCode)
        }
    }
}
