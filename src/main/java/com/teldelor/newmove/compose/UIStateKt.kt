@file:JvmName("UIStateKt")

package com.teldelor.newmove.compose

import com.teldelor.move.app.model.Resource
import com.teldelor.move.app.model.Status

fun Resource<*>.toUiState(): UIState<Any> {
    // Every status other than SUCCESS becomes Error; Loading is never produced here.
    return when(status) {
        Status.SUCCESS -> {
            UIState.Success<Any>(data)
        }
        else -> {
            UIState.Error(error?.errorCode, error?.cause)
        }
    }
}
