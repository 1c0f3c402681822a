/*
 * Carries one integer navigation argument, entryPoint, between a Bundle and a typed object.
 * toBundle writes it under the key "entryPoint", and fromBundle reads the same key back.
 */
package com.teldelor.newmove.fragment.setup_tracker

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SetupTrackerV2FragmentArgs(
        val entryPoint: Int
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("entryPoint", this.entryPoint)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetupTrackerV2FragmentArgs {
            bundle.classLoader = SetupTrackerV2FragmentArgs::class.java.classLoader
            val __entryPoint : Int
            if (bundle.containsKey("entryPoint")) {
                __entryPoint = bundle.getInt("entryPoint")
            } else {
                // A bundle without the key yields -1 instead of failing, so that value is the only
                // sign of a missing argument.
                __entryPoint = -1
            }
            return SetupTrackerV2FragmentArgs(__entryPoint)
        }
    }
}
