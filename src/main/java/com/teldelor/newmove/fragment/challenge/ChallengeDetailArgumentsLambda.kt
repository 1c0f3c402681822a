package com.teldelor.newmove.fragment.challenge

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Get the argument Bundle of the current Fragment
 * Throws when the Fragment has no arguments
 */

class ChallengeDetailArgumentsLambda(val fragment: Fragment) : () -> Bundle {
  /**
   * Reads arguments on every call, so a Bundle set after construction is still seen.
   */
  override operator fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
