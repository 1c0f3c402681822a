/*
 * Typed holder for the one required challengeId argument. fromBundle checks the bundle and throws
 * IllegalArgumentException rather than return an incomplete object.
 */
package com.teldelor.newmove.activity.challenge

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ChallengeDetailActivityArgs(
    val challengeId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChallengeDetailActivityArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = ChallengeDetailActivityArgs::class.java.classLoader
            val __challengeId : String?
            if (bundle.containsKey("challengeId")) {
                __challengeId = bundle.getString("challengeId")
                // A key that is present but holds null is rejected; for example,
                // putString("challengeId", null) throws here.
                if (__challengeId == null) {
                    throw IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A bundle without the key at all also throws, because the argument has no default
                // value to fall back on.
                throw IllegalArgumentException("Required argument \"challengeId\" is missing " +
                        "and does not have an android:defaultValue")
            }
            return ChallengeDetailActivityArgs(__challengeId)
        }
    }
}
