/*
 * Represents a screen state as Loading or Success, each with optional data, or as Error, which
 * never holds data but may carry an error code and a throwable.
 */
package com.teldelor.newmove.compose

sealed class UIState<T>(val data: T? = null, val errorCode: Int? = null, val exception: Throwable? = null) {
    class Loading<T>(data: T? = null) : UIState<T>(data)
    class Success<T>(data: T?) : UIState<T>(data)
    class Error<T>(errorCode: Int? = null, exception: Throwable? = null) : UIState<T>(null, errorCode, exception)

    /**
     * The string names the state and then shows its payload.
     */
    override fun toString(): String {
        return when(this) {
            is Error -> "State: Error, {\"errorCode\":$errorCode, \"exception\": $exception"
            is Loading -> "State: Loading, $data"
            is Success -> "State: Success, $data"
        }
    }
}
