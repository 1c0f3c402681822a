/*
 * Builds the navigation directions for the in-app link screen: two dialog actions with no
 * arguments and two actions that carry one argument each. Callers use only the companion factories
 * because the argument classes are private. Each returned NavDirections pairs an action id with a
 * Bundle, and that Bundle is rebuilt on every read of arguments.
 */
package com.teldelor.newmove.fragment.movekey

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.teldelor.move.R

import java.io.Serializable

class LinkMoveKeyInAppFragmentDirections private constructor() {
    private data class ToAccountIdentifyOTPFragment(
        val info: IdentifyInfo
    ) : NavDirections {
        override val actionId: Int get() = R.id.toAccountIdentifyOTPFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // IdentifyInfo is Parcelable, so this branch is taken and the value is stored under
            // "info"; the Serializable and exception branches apply only to a type that implements
            // neither interface.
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

    private data class SelectActivationTypeAction(
        val currentDisplayType: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.select_activation_type_action

        override val arguments: Bundle get() {
            val result = Bundle()
            // The string is passed under "currentDisplayType" to the activation-type destination.
            result.putString("currentDisplayType", this.currentDisplayType)
            return result
        }
    }

    companion object {
        /**
         * Both dialog actions carry only an action id and an empty argument set.
         */
        fun toInstructionDialog(): NavDirections =
                ActionOnlyNavDirections(R.id.toLinkMoveKeyInstructionDialog)

        fun toSkipDialog(): NavDirections = ActionOnlyNavDirections(R.id.toLinkMoveKeySkipDialog)

        fun toAccountIdentifyOtp(info: IdentifyInfo): NavDirections = ToAccountIdentifyOTPFragment(info)

        fun selectActivationType(currentDisplayType: String): NavDirections =
                SelectActivationTypeAction(currentDisplayType)
    }
}
