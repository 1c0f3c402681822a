/*
 * Any status other than SUCCESS becomes an Error. A null error gives an Error with a null code and
 * a null cause.
 */
@file:JvmName("UIStateKt")

package com.teldelor.newmove.compose

import com.teldelor.move.app.model.Resource
import com.teldelor.move.app.model.Status

fun <T> Resource<T>.toUiState(): UIState<T> {
    return when(status) {
        Status.SUCCESS -> {
            UIState.Success(data)
        }
        else -> {
            UIState.Error(error?.errorCode, error?.cause)
        }
    }
}
