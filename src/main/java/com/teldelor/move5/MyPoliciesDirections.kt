package com.teldelor.move5

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.teldelor.move.R
import com.teldelor.newmove.my_policy.MyPolicyDeepLink
import java.io.Serializable

class MyPoliciesDirections private constructor() {
    /**
     * deepLink is non-null, so the receiver always gets a value when the type is Parcelable or
     * Serializable.
     */
    private data class ToRoutingFragment(val deepLink: MyPolicyDeepLink) : NavDirections {
        override fun getActionId() = R.id.toRoutingFragment
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments() = Bundle().apply {
            // If MyPolicyDeepLink is neither Parcelable nor Serializable, the bundle is left empty
            // and the receiver finds no "deepLink".
            if (Parcelable::class.java.isAssignableFrom(MyPolicyDeepLink::class.java)) {
                putParcelable("deepLink", this@ToRoutingFragment.deepLink as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MyPolicyDeepLink::class.java)) {
                putSerializable("deepLink", this@ToRoutingFragment.deepLink as Serializable)
            }
        }
    }

    /**
     * This direction and ToInAppBiometricOTPActivity differ only in action ID. Both always write
     * the flag under "isForCWS".
     */
    private data class ToSignInSetupBiometricFragment(val isForCWS: Boolean) : NavDirections {
        override fun getActionId() = R.id.toSignInSetupBiometricFragment
        override fun getArguments() = Bundle().apply {
            putBoolean("isForCWS", this@ToSignInSetupBiometricFragment.isForCWS)
        }
    }

    private data class ToInAppBiometricOTPActivity(val isForCWS: Boolean) : NavDirections {
        override fun getActionId() = R.id.toInAppBiometricOTPActivity
        override fun getArguments() = Bundle().apply {
            putBoolean("isForCWS", this@ToInAppBiometricOTPActivity.isForCWS)
        }
    }

    companion object {
        fun toRoutingFragment(deepLink: MyPolicyDeepLink): NavDirections = ToRoutingFragment(deepLink)

        fun toSignInSetupBiometricFragment(isForCWS: Boolean): NavDirections = ToSignInSetupBiometricFragment(isForCWS)

        fun toInAppBiometricOTPActivity(isForCWS: Boolean): NavDirections = ToInAppBiometricOTPActivity(isForCWS)
    }
}
