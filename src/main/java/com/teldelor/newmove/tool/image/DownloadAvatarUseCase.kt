/*
 * Wraps the user's avatar download in a cold flow. Each collection emits Loading, then calls
 * getUserAvatar and emits its result converted by toUiState.
 */
package com.teldelor.newmove.tool.image

import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.toUiState
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class DownloadAvatarUseCase(
    private val moveServiceManager: MoveServiceManager
) {

    fun downloadAvatar() = flow<UIState<ResponseBody>> {
        emit(UIState.Loading())
        emit(moveServiceManager.getUserAvatar().toUiState())
    }
}
