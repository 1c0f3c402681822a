/*
 * Carries the reset id argument for the self-challenge customize dialog, which fromBundle rebuilds
 * from a navigation Bundle.
 */
package com.teldelor.newmove.fragment.self_challenge

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelfChallengeCustomizeDialogArgs(val resetId: String) : NavArgs {

	@Suppress("UNCHECKED_CAST")
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): SelfChallengeCustomizeDialogArgs {
			bundle.classLoader = SelfChallengeCustomizeDialogArgs::class.java.classLoader
			val resetId: String
			// A missing key falls back to an empty string, but a key that is present with a null
			// value throws.
			if (bundle.containsKey("resetId")) {
				resetId = bundle.getString("resetId") ?: throw IllegalArgumentException("Argument \"resetId\" is marked as non-null but was passed a null value.")
			} else {
				resetId = ""
			}
			return SelfChallengeCustomizeDialogArgs(resetId)
		}
	}
}
