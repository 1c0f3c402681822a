/*
 * Builds the NavDirections for the five navigation actions leaving this screen. Each public
 * factory wraps its argument in a private data class, whose actionId names the action and whose
 * arguments getter builds a fresh Bundle on every read. String arguments are put in directly.
 * IdentifierData and IdentifyInfo are stored as Parcelable if they implement it, otherwise as
 * Serializable, and the getter throws if they implement neither. The keys written here, such as
 * "data" and "info", must match those that the Args classes read back.
 */
package com.teldelor.newmove.sign_in.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teldelor.move.R
import com.teldelor.newmove.fragment.movekey.IdentifierData
import com.teldelor.newmove.fragment.movekey.IdentifyInfo
import java.io.Serializable

@StabilityInferred(parameters = 0)
class ActivateMoveFragmentDirections private constructor() {
  companion object {
    /**
     * This action takes no arguments, so ActionOnlyNavDirections supplies only the action id and
     * an empty Bundle.
     */
    fun toCreateAccountFragment(): NavDirections = ActionOnlyNavDirections(R.id.toCreateAccountFragment)

    fun navigateToAccountDeletedError(teldelorId: String): NavDirections =
        NavigateToAccountDeletedError(teldelorId)

    fun toAccountDuplicatedFragment(data: IdentifierData): NavDirections =
        ToAccountDuplicatedFragment(data)

    fun toAccountIdentifyOTPFragment(info: IdentifyInfo): NavDirections =
        ToAccountIdentifyOTPFragment(info)

    fun toSelectActivationType(currentDisplayType: String): NavDirections =
        ToSelectActivationType(currentDisplayType)

    /**
     * As a data class, two instances with the same teldelorId compare equal.
     */
    private data class NavigateToAccountDeletedError(
      val teldelorId: String
    ) : NavDirections {
      override val actionId: Int = R.id.navigateToAccountDeletedError
      override val arguments: Bundle
        get() {
          val result = Bundle()
          result.putString("teldelorId", this.teldelorId)
          return result
        }
    }

    private data class ToAccountDuplicatedFragment(
      val data: IdentifierData
    ) : NavDirections {
      override val actionId: Int = R.id.toAccountDuplicatedFragment
      override val arguments: Bundle
        get() {
          val result = Bundle()
          // Parcelable is tried before Serializable, so a type implementing both goes in with
          // putParcelable. Either way, AccountDuplicatedFragmentArgs finds it under the same
          // "data" key.
          if (Parcelable::class.java.isAssignableFrom(IdentifierData::class.java)) {
            result.putParcelable("data", this.data as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(IdentifierData::class.java)) {
            result.putSerializable("data", this.data as Serializable)
          } else {
            // This is reached only when IdentifierData implements neither interface. The exception
            // surfaces when arguments is read during navigation, not when
            // toAccountDuplicatedFragment is called.
            throw UnsupportedOperationException(IdentifierData::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
        }
    }

    private data class ToAccountIdentifyOTPFragment(
      val info: IdentifyInfo
    ) : NavDirections {
      override val actionId: Int = R.id.toAccountIdentifyOTPFragment
      override val arguments: Bundle
        get() {
          val result = Bundle()
          // The same Parcelable-then-Serializable order applies, writing under "info" as
          // AccountIdentifyOTPFragmentArgs expects.
          if (Parcelable::class.java.isAssignableFrom(IdentifyInfo::class.java)) {
            result.putParcelable("info", this.info as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(IdentifyInfo::class.java)) {
            result.putSerializable("info", this.info as Serializable)
          } else {
            throw UnsupportedOperationException(IdentifyInfo::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
        }
    }

    private data class ToSelectActivationType(
      val currentDisplayType: String
    ) : NavDirections {
      override val actionId: Int = R.id.toSelectActivationType
      override val arguments: Bundle
        get() {
          val result = Bundle()
          // The string is stored as given, with no check on its content.
          result.putString("currentDisplayType", this.currentDisplayType)
          return result
        }
    }
  }
}
