/*
 * Rebuilds this destination's single navigation argument, an IdentifierData under key "data", from
 * a Bundle. fromBundle accepts it only if the type can travel in a Bundle. It rejects a missing
 * key or a null value, so every instance it returns holds a non-null IdentifierData.
 */
package com.teldelor.newmove.sign_in.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs
import com.teldelor.newmove.fragment.movekey.IdentifierData
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class AccountDuplicatedFragmentArgs(val data: IdentifierData):NavArgs {
  companion object {
    @JvmStatic
fun fromBundle(bundle: Bundle): AccountDuplicatedFragmentArgs {
      // The class loader is set before reading so the Bundle can unparcel the app's own
      // IdentifierData class.
      bundle.classLoader = AccountDuplicatedFragmentArgs::class.java.classLoader
      
      val __data : IdentifierData?
      if (bundle.containsKey("data")) {
        // This check runs at run time. A type that is neither Parcelable nor Serializable fails
        // here even when the key is present.
        if (Parcelable::class.java.isAssignableFrom(IdentifierData::class.java) ||
            Serializable::class.java.isAssignableFrom(IdentifierData::class.java)) {
          __data = bundle.get("data") as IdentifierData?
        } else {
          throw UnsupportedOperationException(IdentifierData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return AccountDuplicatedFragmentArgs(__data)
    }
  }
}
