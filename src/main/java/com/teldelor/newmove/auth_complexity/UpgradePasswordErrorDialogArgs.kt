/*
 * Rebuilds the error dialog's navigation arguments from a Bundle and fills in defaults for absent
 * keys. A missing errorMessage becomes an empty string and a missing entryPoint becomes PROFILE. A
 * key that is present but holds null throws IllegalArgumentException.
 */
package com.teldelor.newmove.auth_complexity

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class UpgradePasswordErrorDialogArgs(
    val errorMessage: String,
    val entryPoint: UpgradePasswordErrorEntryPoint
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpgradePasswordErrorDialogArgs {
            // Set before reading so the stored enum value resolves with this class's loader.
            bundle.classLoader = UpgradePasswordErrorDialogArgs::class.java.classLoader
            val __errorMessage : String
            if (bundle.containsKey("errorMessage")) {
                __errorMessage = bundle.getString("errorMessage") ?:
                        throw IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value.")
            } else {
                __errorMessage = ""
            }
            val __entryPoint : UpgradePasswordErrorEntryPoint
            if (bundle.containsKey("entryPoint")) {
                // An enum always passes this check, because Kotlin enums extend java.lang.Enum,
                // which is Serializable. The else branch therefore cannot run for this type.
                if (Parcelable::class.java.isAssignableFrom(UpgradePasswordErrorEntryPoint::class.java) || Serializable::class.java.isAssignableFrom(UpgradePasswordErrorEntryPoint::class.java)) {
                    __entryPoint = bundle.get("entryPoint") as UpgradePasswordErrorEntryPoint? ?:
                            throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(UpgradePasswordErrorEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __entryPoint = UpgradePasswordErrorEntryPoint.PROFILE
            }
            return UpgradePasswordErrorDialogArgs(__errorMessage, __entryPoint)
        }
    }
}
