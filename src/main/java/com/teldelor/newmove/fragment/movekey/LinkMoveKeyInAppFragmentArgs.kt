/*
 * Holds the fragment's single integer navigation argument and moves it into and out of a Bundle
 * under the key "entryPoint".
 */
package com.teldelor.newmove.fragment.movekey

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class LinkMoveKeyInAppFragmentArgs(
    val entryPoint: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("entryPoint", this.entryPoint)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LinkMoveKeyInAppFragmentArgs {
            bundle.setClassLoader(LinkMoveKeyInAppFragmentArgs::class.java.classLoader)
            val __entryPoint : Int
            if (bundle.containsKey("entryPoint")) {
                __entryPoint = bundle.getInt("entryPoint")
            } else {
                // A bundle without the key yields LinkMoveKeyInAppFragmentArgs(2), which is the
                // lead-gen tracking case in the fragment.
                __entryPoint = 2
            }
            return LinkMoveKeyInAppFragmentArgs(__entryPoint)
        }
    }
}
