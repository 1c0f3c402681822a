/*
 * Rebuilds the tier dialog's arguments from a Bundle and requires a non-null
 * TierCompleteDialogData under the "data" key. fromBundle throws IllegalArgumentException when the
 * key is missing or holds null, and UnsupportedOperationException when the type is neither
 * Parcelable nor Serializable.
 */
package com.teldelor.newmove.fragment.self_challenge

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class TierCompleteDialogArgs(
    val data: TierCompleteDialogData
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TierCompleteDialogArgs {
            // Uses this class's loader so the parcelled data class can be resolved when the bundle
            // is unparcelled.
            bundle.classLoader = TierCompleteDialogArgs::class.java.classLoader
            val __data : TierCompleteDialogData?
            if (bundle.containsKey("data")) {
                // TierCompleteDialogData implements Parcelable, so this check passes and the
                // unsupported-type branch is never reached for it.
                if (Parcelable::class.java.isAssignableFrom(TierCompleteDialogData::class.java) ||
                        Serializable::class.java.isAssignableFrom(TierCompleteDialogData::class.java)) {
                    __data = bundle.get("data") as TierCompleteDialogData?
                  if (__data == null) {
                        throw IllegalArgumentException("Argument \"data\" is marked as non-null " +
                                "but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(TierCompleteDialogData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not" +
                        " have an android:defaultValue")
            }
            return TierCompleteDialogArgs(__data)
        }
    }
}
