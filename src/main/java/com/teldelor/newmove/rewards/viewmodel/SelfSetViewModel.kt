/*
 * Keeps the self-set challenge state for Compose up to date from two sources. One is the use
 * case's observed config stream, which also drives the loading flag and the error flow. The other
 * is a cache listener that rebuilds the state whenever the latest self-set challenge entry
 * changes. Both sources write to the same state holder, so whichever writes last wins.
 */
package com.teldelor.newmove.rewards.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldelor.move.cache.AppCache
import com.teldelor.move.cache.CacheConfig
import com.teldelor.move.cache.ICache
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.rewards.use_case.GetSelfSetState
import com.teldelor.newmove.rewards.use_case.SelfSetState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@HiltViewModel
class SelfSetViewModel @Inject constructor(
    private val selfSetUseCase: GetSelfSetState
) : ViewModel() {

    private val _loadingState: MutableState<Boolean> = mutableStateOf(false)
    val loading: State<Boolean> = _loadingState

    private val _selfSetState: MutableState<SelfSetState> = mutableStateOf(SelfSetState())
    val state: State<SelfSetState> = _selfSetState

    private val _eventFlow: MutableSharedFlow<Throwable> = MutableSharedFlow()
    val eventFlow: SharedFlow<Throwable> = _eventFlow.asSharedFlow()

    /**
     * Events for any other cache key are ignored. On a matching key, the state is rebuilt directly
     * from the use case without going through the loading flow.
     */
    private val cacheCallback = ICache.Callback { key, _ ->
        if (key == AppCache.LATEST_SELF_SET_CHALLENGE) {
            _selfSetState.value = selfSetUseCase.buildSelfSetState()
        }
    }

    init {
        fetchData()
        // The listener is registered in init and removed in onCleared. This stops the cache from
        // keeping this ViewModel alive after it is cleared.
        CacheConfig.register(cacheCallback)
    }


    override fun onCleared() {
        super.onCleared()
        CacheConfig.unregister(cacheCallback)
    }

    fun fetchData() {
        selfSetUseCase.observeSelfSetConfig()
            .onEach {
                when (it) {
                    is UIState.Success -> {
                        _selfSetState.value = it.data!!
                        _loadingState.value = false
                    }
                    is UIState.Loading -> {
                        _loadingState.value = true
                        // Unlike a Success event, a Loading event with null data keeps whatever
                        // state is already shown.
                        _selfSetState.value = it.data ?: _selfSetState.value
                    }
                    is UIState.Error -> {
                        // The error is emitted through a flow with no replay, so it reaches only
                        // collectors that are active at that moment.
                        _loadingState.value = false
                        it.exception?.let { e -> _eventFlow.emit(e) }
                        Timber.e("error: ${it.errorCode}")
                        Timber.d(it.exception)
                    }
                }
            }.launchIn(viewModelScope)
    }

}
