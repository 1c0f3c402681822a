/*
 * Controls the background sync switch for a dialog. The current state is read from the cached user
 * model. Toggling asks the service manager for the opposite state on the IO dispatcher, then
 * publishes Loading followed by Error, or Success with the returned User, through a state flow.
 * That flow starts as null until the first toggle.
 */
package com.teldelor.newmove.fragment.setting.dialog.background_sync

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldelor.move.app.model.Status
import com.teldelor.move.cache.AppCache
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.external.api.model.User
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
@StabilityInferred(parameters = 0)
class BackgroundSyncDialogVM @Inject constructor(
  private val moveServiceManager: MoveServiceManager,
  private val appCache: AppCache
) : ViewModel() {
    private val uiState: MutableStateFlow<UIState<User>?> by lazy { MutableStateFlow(null) }
    val uiStateFlow: StateFlow<UIState<User>?> get() = uiState

    fun isBackgroundSyncFeatureEnabled(): Boolean {
        // A missing user model or a null flag counts as disabled.
        return appCache.newUserModel?.backgroundSync ?: false
    }

    fun triggerOnOffBackgroundSync() {
        viewModelScope.launch(Dispatchers.IO) {
            uiState.emit(UIState.Loading())
            // The requested state is the inverse of the cached flag, so a cached true sends false.
            val onOff = !isBackgroundSyncFeatureEnabled()
            // Any status other than ERROR or SUCCESS emits nothing after Loading, so observers are
            // left holding the Loading state.
            with(moveServiceManager.triggerOnOffBackgroundSyncFeature(onOff)) {
                if (this.status == Status.ERROR) {
                    uiState.emit(UIState.Error())
                }
                if (this.status == Status.SUCCESS) {
                    uiState.emit(UIState.Success(data = data))
                }
            }
        }
    }
}
