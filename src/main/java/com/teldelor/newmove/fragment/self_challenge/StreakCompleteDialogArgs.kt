/*
 * Holds the dialog's single required navigation argument and rebuilds it from a fragment Bundle
 * under the key "data". fromBundle checks three things in order: the key is present, the data type
 * can be stored in a Bundle, and the stored value is not null. It throws if any check fails.
 */
package com.teldelor.newmove.fragment.self_challenge

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class StreakCompleteDialogArgs(
    val data: StreakCompleteDialogData
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StreakCompleteDialogArgs {
            // Set before reading so the Parcelable value is unmarshalled with this class's loader.
            bundle.classLoader = StreakCompleteDialogArgs::class.java.classLoader
            if (!bundle.containsKey("data")) {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            // StreakCompleteDialogData implements Parcelable, so this check passes for the shown
            // type.
            if (!Parcelable::class.java.isAssignableFrom(StreakCompleteDialogData::class.java)
                && !Serializable::class.java.isAssignableFrom(StreakCompleteDialogData::class.java)
            ) {
                throw UnsupportedOperationException(
                    "${StreakCompleteDialogData::class.java.name} " +
                            "must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return StreakCompleteDialogArgs(
                bundle["data"] as StreakCompleteDialogData?
                    ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
            )
        }
    }
}
