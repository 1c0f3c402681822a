/*
 * Holds the navigation arguments for the routing fragment and converts them to and from a Bundle
 * under the key deepLink. The value is written as Parcelable or as Serializable, whichever the
 * deep link type implements, and read back with the same key.
 */
package com.teldelor.newmove.my_policy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class MyPolicyRoutingFragmentArgs(
    val deepLink: MyPolicyDeepLink = MyPolicyDeepLink.NONE,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // If the type implements neither interface, nothing is written and the returned Bundle is
        // empty.
        if (Parcelable::class.java.isAssignableFrom(MyPolicyDeepLink::class.java)) {
            result.putParcelable("deepLink", this.deepLink as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MyPolicyDeepLink::class.java)) {
            result.putSerializable("deepLink", this.deepLink as Serializable)
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyPolicyRoutingFragmentArgs {
            // Setting the class loader lets the Bundle rebuild the stored deep link class when it
            // is read.
            bundle.classLoader = MyPolicyRoutingFragmentArgs::class.java.classLoader
            val __deepLink : MyPolicyDeepLink
            if (bundle.containsKey("deepLink")) {
                if (Parcelable::class.java.isAssignableFrom(MyPolicyDeepLink::class.java) ||
                    Serializable::class.java.isAssignableFrom(MyPolicyDeepLink::class.java)) {
                    // A key that is present but holds null throws, because the property is
                    // non-null.
                    __deepLink = bundle.get("deepLink") as MyPolicyDeepLink?
                        ?: throw IllegalArgumentException(
                            "Argument \"deepLink\" is marked as non-null but was passed a null value."
                        )
                } else {
                    throw UnsupportedOperationException(MyPolicyDeepLink::class.java.name +
                              " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key falls back to NONE, matching the constructor default.
                __deepLink = MyPolicyDeepLink.NONE
            }
            return MyPolicyRoutingFragmentArgs(__deepLink)
        }
    }
}
