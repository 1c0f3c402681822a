/*
 * Returns the fragment's current argument bundle, read on each call.
 */
package com.teldelor.newmove.fragment.setup_tracker

import android.os.Bundle
import androidx.fragment.app.Fragment

class SetupTrackerV2FragmentNavArgsProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val arguments = fragment.arguments
        // Null arguments fail fast with IllegalStateException instead of yielding an empty bundle.
        if (!(arguments is Bundle)) {
            throw IllegalStateException("Fragment $fragment has null arguments")
        }
        return arguments
    }
}
