/*
 * Wraps an avatar upload in a cold flow. Each collection emits Loading, then sends the given
 * multipart part through uploadAvatar and emits the converted result.
 */
package com.teldelor.newmove.tool.image

import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.toUiState
import com.teldelor.newmove.external.api.doc.model.UploadAvatarResponse
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody

class UploadAvatarUseCase(
    private val moveServiceManager: MoveServiceManager
) {
    
    fun uploadAvatar(body: MultipartBody.Part) = flow<UIState<UploadAvatarResponse>> {
        emit(UIState.Loading())
        // Generic types are erased at runtime, so this cast to the declared element type is not
        // checked here.
        @Suppress("UNCHECKED_CAST")
        emit(moveServiceManager.uploadAvatar(body).toUiState() as UIState<UploadAvatarResponse>)
    }
}
