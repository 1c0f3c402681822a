/*
 * Creates NavDirections for three actions. The routing fragment carries a MyPolicyDeepLink, and
 * the sign-in biometric setup and in-app biometric OTP screens each carry an isForCWS flag. The
 * private data classes can be reached only through the companion factories. Every alias below
 * forwards to one of the three factories, so each action ID and bundle key is defined in one
 * place.
 */
package com.teldelor.move5

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.teldelor.move.R
import com.teldelor.newmove.my_policy.MyPolicyDeepLink
import java.io.Serializable

class MyPoliciesDirections private constructor() {
    private data class ToRoutingFragment(val deepLink: MyPolicyDeepLink) : NavDirections {
        override val actionId: Int get() = R.id.toRoutingFragment
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() = Bundle().apply {
            // Parcelable is checked before Serializable, so a MyPolicyDeepLink implementing both
            // is stored as Parcelable; if it implements neither, the bundle has no "deepLink"
            // entry.
            if (Parcelable::class.java.isAssignableFrom(MyPolicyDeepLink::class.java)) {
                putParcelable("deepLink", this@ToRoutingFragment.deepLink as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MyPolicyDeepLink::class.java)) {
                putSerializable("deepLink", this@ToRoutingFragment.deepLink as Serializable)
            }
        }
    }

    private data class ToSignInSetupBiometricFragment(val isForCWS: Boolean) : NavDirections {
        override val actionId: Int get() = R.id.toSignInSetupBiometricFragment
        override val arguments: Bundle get() = Bundle().apply {
            putBoolean("isForCWS", this@ToSignInSetupBiometricFragment.isForCWS)
        }
    }

    private data class ToInAppBiometricOTPActivity(val isForCWS: Boolean) : NavDirections {
        override val actionId: Int get() = R.id.toInAppBiometricOTPActivity
        override val arguments: Bundle get() = Bundle().apply {
            putBoolean("isForCWS", this@ToInAppBiometricOTPActivity.isForCWS)
        }
    }

    companion object {
        fun toRoutingFragment(deepLink: MyPolicyDeepLink): NavDirections = ToRoutingFragment(deepLink)

        fun toSignInSetupBiometricFragment(isForCWS: Boolean): NavDirections = ToSignInSetupBiometricFragment(isForCWS)

        fun toInAppBiometricOTPActivity(isForCWS: Boolean): NavDirections = ToInAppBiometricOTPActivity(isForCWS)

        // The names the sign-in, biometric and CWS screens navigate by.
        fun toMyPolicies(deepLink: MyPolicyDeepLink): NavDirections = toRoutingFragment(deepLink)

        /**
         * Like toMyPolicies, this alias and the three after it return the same directions as
         * toRoutingFragment, so openMyPolicy(link) equals toRoutingFragment(link) under data-class
         * equality.
         */
        fun openMyPolicy(deepLink: MyPolicyDeepLink): NavDirections = toRoutingFragment(deepLink)

        fun myPolicyRoutingAction(deepLink: MyPolicyDeepLink): NavDirections = toRoutingFragment(deepLink)

        fun actionGlobalAccountManagement(deepLink: MyPolicyDeepLink): NavDirections = toRoutingFragment(deepLink)

        fun actionGlobalFragmentMyPolicies(deepLink: MyPolicyDeepLink): NavDirections = toRoutingFragment(deepLink)

        /**
         * The two biometric and CWS aliases pass the flag through unchanged:
         * actionGlobalFragmentCWSSuccessView(true) targets R.id.toInAppBiometricOTPActivity with
         * isForCWS true.
         */
        fun actionGlobalFragmentBiometricRegView(isForCWS: Boolean): NavDirections = toSignInSetupBiometricFragment(isForCWS)

        fun actionGlobalFragmentCWSSuccessView(isForCWS: Boolean): NavDirections = toInAppBiometricOTPActivity(isForCWS)
    }
}
