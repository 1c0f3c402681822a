/*
 * Converts challenge landing data from the repository into UI state for on-going and upcoming
 * challenges. The invoke flow maps each repository state to a ChallengeLandingState. On success it
 * first emits the plain landing, then fetches details for every running challenge that has an id
 * in parallel, merges them in, emits again and caches the merged landing. cacheState builds the
 * same state synchronously from the repository cache. Both paths go through buildLandingState, and
 * missing fields fall back to empty strings, zeros or false.
 */
package com.teldelor.newmove.rewards.use_case

import com.teldelor.move.data.AppData
import com.teldelor.move5.application.ui.challenges.ongoingdetail.RewardItem
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.toUiState
import com.teldelor.newmove.external.api.facade.model.ChallengesDetail
import com.teldelor.newmove.external.api.facade.model.ChallengesLanding
import com.teldelor.newmove.rewards.repository.ChallengeRepository
import com.teldelor.newmove.tool.challenge.ChallengeManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.beautifystring.NumberFormatter
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import timber.log.Timber

class GetChallengeLanding(
    private val challengeRepository: ChallengeRepository,
    private val challengeManager: ChallengeManager,
    private val numberFormatter: NumberFormatter,
    private val policyTimeManager: PolicyTimeManager,
    appData: AppData
) {

    /**
     * This is a getter with no backing field, so each read fetches the cache again and rebuilds
     * the whole state.
     */
    val cacheState: ChallengeLandingState
        get() = challengeRepository.getChallengeLandingCache()
            .buildLandingState()

    /**
     * Loading keeps any data it already carries, so the screen can show stale content. Success may
     * emit twice, first without details and then with them. Error forwards only the code and
     * exception.
     */
    operator fun invoke(): Flow<UIState<ChallengeLandingState>> =
        challengeRepository.getChallengeLanding().transform { uiState ->
            when (uiState) {
                is UIState.Loading -> {
                    // Emit loading with whatever data is already available
                    emit(UIState.Loading(uiState.data?.buildLandingState()))
                }

                is UIState.Success -> {
                    // Emit without detail first
                    val landing = uiState.data
                    // Because of the safe call, a null landing emits Success with null data rather
                    // than an empty state, and the next line ends the flow for that value.
                    emit(UIState.Success(landing?.buildLandingState()))
                    if (landing == null) return@transform
                    // Only fetch details when some on-going challenge has an id
                    val runnings = landing.running ?: return@transform
                    // For example, with two running entries of which only one has a challenge id,
                    // exactly one detail fetch runs. With none, only the first emission happens
                    // and nothing is cached.
                    if (runnings.filter { it.challenge?.id != null }
                            .isEmpty()) return@transform

                    Timber.d("Challenge Landing have on-going challenge, fetch detail")
                    // coroutineScope returns only after every async child finishes. If any fetch
                    // throws, its siblings are cancelled and the exception leaves the flow, so
                    // neither the second emission nor the cache write happens.
                    val landingWithDetail = coroutineScope {
                        // All the async blocks share this variable. Each successful fetch reads
                        // its current value and writes back a new copy with its own entry swapped
                        // in.
                        var mergedLanding = landing.copy()
                        runnings.filter { it.challenge?.id != null }.map { detail ->
                            async {
                                // Fetch
                                val detailId = detail.challenge!!.id!!
                                // The id was checked by the filter above, which is why the double
                                // non-null assertion on the previous line is reached only for
                                // entries that have one.
                                val uiDetail =
                                    challengeRepository.fetchChallengeDetail(detailId).toUiState()
                                // A failed or empty detail result leaves the original running
                                // entry unchanged in the merged landing.
                                if (uiDetail is UIState.Success && uiDetail.data != null) {
                                    val challengeDetail = uiDetail.data!!
                                    mergedLanding = mergedLanding.copy(
                                        running = mergedLanding.running?.map {
                                            // Entries are matched on the id inside the returned
                                            // detail, so every running entry with that id is
                                            // replaced.
                                            if (it.challenge?.id == challengeDetail.challenge!!.id)
                                                challengeDetail
                                            else it
                                        }
                                    )
                                }
                            }
                        }.awaitAll()
                        // The returned landing holds whichever details succeeded and the original
                        // entries for the rest.
                        mergedLanding
                    }
                    // Emit with detail data
                    emit(UIState.Success(landingWithDetail.buildLandingState()))
                    // Cache the landing with detail data
                    challengeRepository.cacheChallengesLanding(landingWithDetail)
                }

                is UIState.Error -> {
                    // A new Error is built, so any data the upstream error carried is dropped.
                    emit(
                        UIState.Error(
                            errorCode = uiState.errorCode,
                            exception = uiState.exception
                        )
                    )
                }
            }
        }

    /**
     * The pattern and locale are read once, when the use case is constructed, so later language
     * changes do not reach this formatter.
     */
    private val dateFormat = SimpleDateFormat(
        LocalizationKey.UpcomingMarketChallengeJoinDateFormat.translateOrEmpty(),
        Locale(appData.language)
    )

    /**
     * A null landing, or a null running or coming list, yields empty lists.
     */
    private fun ChallengesLanding?.buildLandingState() = ChallengeLandingState(
        onGoingChallenge = this?.running?.map(::buildOngoingState) ?: emptyList(),
        upComingChallenge = this?.coming?.map(::buildUpcomingState) ?: emptyList()
    )

    /**
     * stepProgress scales a percentage to a fraction, for example 45 becomes 0.45. startTime,
     * participationDate and endTime pass through convertDeviceDate, while participationEndDate and
     * challengeEndDate use the raw timestamps. isLocationChallenge is true only when the required
     * checkpoint count is above zero. checkInProgress counts the checkpoints that are present.
     */
    private fun buildOngoingState(challenge: ChallengesDetail) = OnGoingChallengeState(
        id = challenge.challenge?.id.orEmpty(),
        name = challengeManager.findTranslationContent(challenge.translation).title.orEmpty(),
        image = challengeManager.resolveImageUrl(challenge.challenge?.background).orEmpty(),
        isCompleted = challenge.participation?.userGoals?.all {
            // A null userGoals list gives false, but an empty list gives true, because all is true
            // on an empty collection.
            return@all it.data?.completed == true
        } ?: false,
        currentStepFormatted = numberFormatter.formatNumber(
            challenge.participation?.stepGoal?.data?.current ?: 0
        ),
        targetStepFormatted = numberFormatter.formatNumber(
            challenge.challenge?.goal?.value ?: 0
        ),
        stepProgress = (challenge.participation?.stepGoal?.data?.percentage?.toFloat()
            ?: 0f).div(100),
        startTime = challenge.challenge?.startDate?.let(policyTimeManager::convertDeviceDate)?.time
            ?: 0L,
        participationDate = challenge.participation?.startDate?.let(policyTimeManager::convertDeviceDate)?.time
            ?: 0L,
        participationEndDate = challenge.participation?.endDate?.time ?: 0L,
        endTime = challenge.participation?.endDate?.let(policyTimeManager::convertDeviceDate)?.time
            ?: 0L,
        challengeEndDate = challenge.challenge?.endDate?.time ?: 0L,
        onGoingChallengeStatus = challenge.participation?.status ?: "",
        periodDuration = challenge.challenge?.periodDuration ?: 0,
        isLocationChallenge = (challenge.challenge?.locationGoal?.locationValue?.checkpointRequire
            ?: 0) > 0,
        checkInProgress = challenge.participation?.locationGoal?.data?.checkpoints?.size ?: 0,
        checkInTarget = challenge.participation?.locationGoal?.data?.checkpointRequire ?: 0,
        rule = challenge.challenge?.rule.orEmpty(),
        challengeTemplate = challenge.challenge?.template.orEmpty(),
        targeted = challenge.challenge?.targeted ?: false
    )

    /**
     * publishDateFormatted and startDateFormatted fill the same "Join by" template, one with the
     * publish date and one with the start date. A missing date formats Date(0), the epoch.
     * rewardItem takes the first built reward, or a default RewardItem when there are none.
     */
    private fun buildUpcomingState(challenge: ChallengesDetail) = UpComingChallengeState(
        id = challenge.challenge?.id.orEmpty(),
        name = challengeManager.findTranslationContent(challenge.translation).title.orEmpty(),
        image = challengeManager.resolveImageUrl(challenge.challenge?.background).orEmpty(),
        startTime = challenge.challenge?.startDate?.let(policyTimeManager::convertDeviceDate)?.time
            ?: 0L,
        endTime = challenge.challenge?.endDate?.let(policyTimeManager::convertDeviceDate)?.time
            ?: 0L,
        publishDateFormatted = String.format(
            LocalizationKey.UpcomingMarketChallengeJoinDesc.translateOrEmpty("Join by %1\$s"),
            dateFormat.format(
                Date(
                    challenge.challenge?.publishDate
                        ?.let(policyTimeManager::convertDeviceDate)?.time ?: 0
                )
            )
        ),
        periodDuration = challenge.challenge?.periodDuration ?: 0,
        startDateFormatted = String.format(
            LocalizationKey.UpcomingMarketChallengeJoinDesc.translateOrEmpty("Join by %1\$s"),
            dateFormat.format(Date(
                (challenge.challenge?.startDate?.let(policyTimeManager::convertDeviceDate)?.time
                    ?: 0)
            ))
        ),
        rewardItem = challengeManager.buildRewardItems(challenge).firstOrNull() ?: RewardItem(),
        targeted = challenge.challenge?.targeted ?: false
    )
}
