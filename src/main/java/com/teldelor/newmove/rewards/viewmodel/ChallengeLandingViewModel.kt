/*
 * Turns the challenge landing use case's stream into Compose state for the screen: a loading flag,
 * the current landing state, and a flow that carries errors to the UI. fetchData runs once from
 * init. Each event in the stream updates the two state holders. The title, unit and pending checks
 * read a given challenge or the latest landing state without starting any loading.
 */
package com.teldelor.newmove.rewards.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.epoxy.self_challenge.SelfChallengeDashboardBanner
import com.teldelor.newmove.rewards.use_case.ChallengeLandingState
import com.teldelor.newmove.rewards.use_case.GetChallengeDetail
import com.teldelor.newmove.rewards.use_case.GetChallengeLanding
import com.teldelor.newmove.rewards.use_case.OnGoingChallengeState
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@HiltViewModel
class ChallengeLandingViewModel @Inject constructor(
    private val challengeLandingUseCase: GetChallengeLanding,
    val getChallengeDetail: GetChallengeDetail
) : ViewModel() {

    private val _loadingState: MutableState<Boolean> = mutableStateOf(false)
    val loading: State<Boolean> = _loadingState

    private val _landingState: MutableState<ChallengeLandingState> =
        mutableStateOf(ChallengeLandingState())
    val state: State<ChallengeLandingState> = _landingState

    /**
     * The flow has no replay and no buffer, so an error emitted while nothing is collecting is
     * dropped rather than delivered later.
     */
    private val _eventFlow: MutableSharedFlow<Throwable> = MutableSharedFlow()
    val eventFlow: SharedFlow<Throwable> = _eventFlow.asSharedFlow()

    init {
        fetchData()
    }

    /**
     * Each call starts another collector in viewModelScope. Calling it again while an earlier
     * collection is still running leaves both writing to the same state holders. All collectors
     * are cancelled when the ViewModel is cleared.
     */
    fun fetchData() {
        challengeLandingUseCase.invoke()
            .onEach {
                when (it) {
                    is UIState.Success -> {
                        // Success replaces the whole landing state and ends loading.
                        _landingState.value = it.data!!
                        _loadingState.value = false
                    }
                    is UIState.Loading -> {
                        // Loading stays true until a Success or an Error arrives.
                        _loadingState.value = true
                        // use the loading data only while nothing has been shown yet
                        if(it.data != null && _landingState.value == ChallengeLandingState()) {
                            _landingState.value = it.data
                        }
                    }
                    is UIState.Error -> {
                        // Loading is turned off before the error is emitted, because emit can
                        // suspend until every current collector has received the error.
                        _loadingState.value = false
                        it.exception?.let { e -> _eventFlow.emit(e) }
                        Timber.e("error: ${it.errorCode}")
                        Timber.d(it.exception)
                    }
                }
            }.launchIn(viewModelScope)
    }
    fun getChallengeTitle(onGoingChallengeState: OnGoingChallengeState) : String {
        // Only the exact template "active-calories" gets the calories title. Any other value,
        // including an empty one, falls back to the steps title.
        return  if(onGoingChallengeState.challengeTemplate == "active-calories") {
            translateOrEmpty(
                LocalizationKey.InProgressCaloriesChallengeActiveCaloriesTitle,
                "Active Calories"
            )
        } else {
            translateOrEmpty(LocalizationKey.InProgressMarketChallengeStepTitle, "Steps")
        }
    }
    fun getChallengeUnit(onGoingChallengeState: OnGoingChallengeState) : String {
        // Only calorie challenges have a unit. Step challenges return an empty string, so callers
        // can show the number without a suffix.
        return  if(onGoingChallengeState.challengeTemplate == "active-calories") {
            translateOrEmpty(
                LocalizationKey.CaloriesChallengeUnit,
                "kcal"
            )
        } else {
            ""
        }
    }

    fun hasPendingOrFullChallenge(): Boolean {
        // Returns false for an empty list. Challenges whose rule is "move-age" are skipped. The
        // status is compared with the lowercased enum text, using Locale.ROOT so the result does
        // not change with the device language.
        return _landingState.value.onGoingChallenge.any { item ->
            item.rule != "move-age" &&
                    (item.onGoingChallengeStatus == SelfChallengeDashboardBanner.STATE.PENDING.toString().lowercase(java.util.Locale.ROOT)
                            || item.onGoingChallengeStatus == SelfChallengeDashboardBanner.STATE.FULL.toString().lowercase(java.util.Locale.ROOT))
        }
    }

}
