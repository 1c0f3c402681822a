/*
 * Runs a mark-as-read request for the notification inbox and exposes its loading, error and
 * success outcomes as LiveData. updateToAsRead sets loading first, then collects the use case's
 * UIState flow in viewModelScope and maps Error and Success onto the private holders. On success
 * it also zeroes the cached unacknowledged push count.
 */
package com.teldelor.newmove.notification_inbox.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldelor.move.cache.AppCache
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.notification_inbox.use_case.MarkNotificationAsReadUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class NotificationInboxShareVM @Inject constructor(
    private val markAsReadUseCase: MarkNotificationAsReadUseCase,
    private val appCache: AppCache,
) : ViewModel() {

    /**
     * Each holder starts at null so observers can tell that no outcome exists yet from an explicit
     * false.
     */
    private val markAllReadErrLiveData  by lazy { MutableLiveData<Throwable?>(null) }
    private val markAllReadLoadingLiveData by lazy { MutableLiveData<Boolean?>(null) }
    private val markAllReadSuccessLiveData by lazy { MutableLiveData<Boolean?>(null) }

    val markAllReadError: LiveData<Throwable?> get() = markAllReadErrLiveData
    val markAllReadSuccess: LiveData<Boolean?> get() = markAllReadSuccessLiveData
    val markAllReadLoading: LiveData<Boolean?> get() = markAllReadLoadingLiveData

    fun updateToAsRead(oneIds: String) {
        setMarkAllReadLoading(true)
        viewModelScope.launch {
            // Loading emissions are ignored because loading was already set to true before
            // launching.
            markAsReadUseCase.markAsRead(oneIds).collect { it ->
                when (it) {
                    is UIState.Error -> {
                        setMarkAllReadLoading(false)
                        setMarkAllReadError(it.exception)
                        Timber.d("--> updateToAsRead: ${it.exception?.message}")
                    }
                    is UIState.Loading -> {
                    }
                    is UIState.Success -> {
                        setMarkAllReadSuccess(true)
                        setMarkAllReadLoading(false)
                        // The cached count is zeroed only on success, so a failed request leaves
                        // it unchanged.
                        appCache.setPushNotiUnAcknowledgeCount(0)
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * These setters assign value directly, so callers must be on the main thread.
     */
    fun setMarkAllReadError(error: Throwable?){
        markAllReadErrLiveData.value = error
    }

    fun setMarkAllReadLoading(status: Boolean?){
        markAllReadLoadingLiveData.value = status
    }

    fun setMarkAllReadSuccess(markAll: Boolean?){
        markAllReadSuccessLiveData.value = markAll
    }
}
