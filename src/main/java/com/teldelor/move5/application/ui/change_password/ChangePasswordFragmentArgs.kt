/*
 * Rebuilds the change-password screen's two navigation arguments from a Bundle.
 */
package com.teldelor.move5.application.ui.change_password

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ChangePasswordFragmentArgs(
    val identifier: String,
    val requestCode: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangePasswordFragmentArgs {
            bundle.classLoader = ChangePasswordFragmentArgs::class.java.classLoader
            return ChangePasswordFragmentArgs(
                identifier = if (bundle.containsKey("identifier")) bundle.getString("identifier")
                    ?: throw IllegalArgumentException("Argument \"identifier\" is marked as non-null but was passed a null value.") else "",
                requestCode = if (bundle.containsKey("requestCode")) bundle.getString("requestCode")
                    ?: throw IllegalArgumentException("Argument \"requestCode\" is marked as non-null but was passed a null value.") else ""
            )
        }
    }
}
