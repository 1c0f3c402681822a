/*
 * Wraps a plain lambda as a LiveData Observer that forwards each value to it. Equality and hash
 * both come from the wrapped function, so two wrappers around the same function compare equal.
 */
package com.teldelor.move5.application.ui.moveplus

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ClinicsObserver(private val function: (t: Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
