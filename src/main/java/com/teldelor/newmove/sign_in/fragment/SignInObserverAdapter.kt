package com.teldelor.newmove.sign_in.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * [Observer] that forwards each value to [function]; two adapters are equal when they wrap equal functions.
 */
private class SignInObserverAdapter<T>(
  private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
  override fun onChanged(value: T) {
    function(value)
  }

  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Equality follows the wrapped function, so LiveData treats a fresh adapter around the same
   * function as the same observer.
   */
  override fun equals(other: Any?): Boolean =
    if (other is Observer<*> && other is FunctionAdapter) {
      getFunctionDelegate() == other.getFunctionDelegate()
    } else {
      false
    }

  /**
   * Hash follows the delegate to stay consistent with equals.
   */
  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
