package com.teldelor.move.services.service

import com.teldelor.move.app.model.Resource
import com.teldelor.newmove.external.api.RetryWithDelay
import com.teldelor.newmove.external.api.facade.model.ChallengesDetail
import com.teldelor.newmove.external.api.facade.model.ChallengesLanding
import com.teldelor.newmove.external.api.facade.model.ContactUsBody
import com.teldelor.newmove.external.api.facade.model.ContactUsResponse
import com.teldelor.newmove.external.api.facade.model.CountryConfigResponse
import com.teldelor.newmove.external.api.facade.model.HealthDaySummary
import com.teldelor.newmove.external.api.facade.model.SelfSetChallenge
import com.teldelor.newmove.external.api.facade.model.SetupSelfSetRequest
import com.teldelor.newmove.external.api.facade.model.SurveyAcknowledgeBody
import com.teldelor.newmove.external.api.facade.model.SurveyResponse
import com.teldelor.newmove.external.api.facade.model.SurveyStatus
import com.teldelor.newmove.external.api.model.StatusResponse
import com.teldelor.newmove.sign_in.use_case.MoveValidationRequest
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import retrofit2.HttpException
import timber.log.Timber

class MoveServiceManager {

    suspend fun getChallengeDetailSuspend(challengeId: String): Resource<ChallengesDetail> {
        val token = authInterface.accessToken
        // With no cached user the request is still sent, with an empty id.
        val id = appCache.newUserModel?.id ?: ""
        return invokeRequest(
            call = {
                facadeService.getChallengeDetailSuspend(
                    facadeApi = facadeApi, token = token, id = id, challengeId = challengeId
                )
            }
        )
    }

    suspend fun accountCheck(request: MoveValidationRequest) =
        invokeRequest(
            call = {
                facadeService.preCheckPolicyHolderRegistration(
                    facadeApi = facadeApi,
                    req = request
                )
            }
        )

    suspend fun getChallengeLanding(): Resource<ChallengesLanding> {
        val token = authInterface.accessToken
        val id = appCache.newUserModel?.id ?: ""
        val country = appCache.newUserModel?.country ?: ""

        return invokeRequest(
            call = {
                facadeService.getChallengesLanding(
                    facadeApi, token, id, country
                )
            },
            storeResult = {
                appCache.setChallengesLanding(it)
            }
        )
    }

    fun acknowledgeChallengeCompletion(
        challengeId: String?,
        userRewardId: String
    ): Single<String> {
        // token!! and userId!! are evaluated when this function runs, so a missing token or id
        // throws here, not through the Single's onError.
        val token = authInterface.accessToken
        val userData = appCache.newUserModel
        return if (userData != null) {
            val userId = userData.id

            // A null challengeId selects the reward-only acknowledgement.
            val rewardResponse = if (challengeId != null) {
                facadeService.acknowledgeChallenge(
                    facadeApi = facadeApi,
                    token = token!!,
                    id = userId!!,
                    challengeId = challengeId,
                    userRewardId = userRewardId
                )
            } else {
                facadeService.acknowledgeChallengeReward(
                    facadeApi = facadeApi,
                    token = token!!,
                    id = userId!!,
                    userRewardId = userRewardId
                )
            }

            // doOnError sits after retryWhen, so the 401 handling runs only for the error left
            // after RetryWithDelay gives up, not for each attempt.
            rewardResponse
                .retryWhen(
                    RetryWithDelay(
                        "acknowledgeChallengeCompletion",
                        3,
                        LONG_TIMEOUT_MILLIS
                    )
                )
                .subscribeOn(Schedulers.io())
                .doOnError {
                    // The 401 error body goes to unauthorizedEventManager, and the error still
                    // reaches the subscriber.
                    if (it is HttpException && it.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        unauthorizedEventManager.handleErrorJson(it.response()!!.errorBody()!!.string())
                    }
                }
                .map {
                    handleResponseStatus(it)
                }
        } else {
            Timber.g("No user data found >>> skip it.")
            // With no cached user the returned Single never emits or errors, so a subscriber waits
            // until it disposes.
            Single.never()
        }
    }

    fun sendContactUsForm(contactUsBody: ContactUsBody): Single<Resource<ContactUsResponse>> {
        return appService
            .submitContactUs(
                appApi = appApi,
                token = authInterface.accessToken,
                body = contactUsBody
            )
            .map { resp ->
                if (resp.isSuccessful) {
                    // A successful response with no body makes body()!! throw inside map, which
                    // the Single reports as an error.
                    Resource.success(resp.body()!!)
                } else {
                    error(resp)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun setupSelfSetChallenge(setupRequest: SetupSelfSetRequest):
            Single<Resource<SelfSetChallenge?>> {
        // observeOn comes before map, so the body is read and the self-set challenge cached on the
        // main thread.
        return facadeService
            .setupSelfSetTarget(
                facadeApi = facadeApi,
                token = authInterface.accessToken,
                id = appCache.newUserModel?.id ?: "",
                setupRequest = setupRequest
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { resp ->
                if (resp.isSuccessful) {
                    //stored the latest received self-set data
                    if (resp.body()!!.data != null) {
                        // The cache keeps its previous value when data is null, yet success is
                        // still returned with null.
                        appCache.setLatestSelfSetChallenge(resp.body()?.data)
                    }
                    Resource.success(resp.body()!!.data)
                } else {
                    error(resp)
                }
            }
    }

    fun acknowledgeSurvey(
        surveyResponse: SurveyResponse,
        status: SurveyStatus
    ): Single<Resource<StatusResponse>> {

        val userSurveyId = surveyResponse.userSurveyId
        val userId = appCache.newUserModel?.id ?: ""

        val body = SurveyAcknowledgeBody(
            userSurveyId = userSurveyId,
            userId = userId,
            status = status.name.lowercase(Locale.ENGLISH)
        )

        return facadeService.submitSurvey(
            facadeApi = facadeApi,
            token = authInterface.accessToken,
            body = body
        ).map { resp ->
            if (resp.isSuccessful) {
                Resource.success(resp.body()!!)
            } else {
                error(resp)
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    suspend fun getCountryConfig(): Resource<CountryConfigResponse> {
        val userId = appCache.newUserModel?.id
        val country = appData.country
        val token = authInterface.accessToken
        // The token is read once before the request, but x5u is read inside the call lambda, each
        // time it runs.
        return invokeRequest(
            call = {
                facadeService.getCountryConfig(
                    newFacadeApi = newFacadeApi,
                    token = token,
                    x5u = authInterface.getAccessTokenBase64(),
                    userId = userId,
                    country = country
                )
            }, storeResult = {
                appCache.countryConfigData = it
            }
        )
    }

    suspend fun getDaySummaries90Day(): Resource<List<HealthDaySummary>> {
        val token = authInterface.accessToken
        // userId!! is evaluated inside the call lambda, so a missing user fails there rather than
        // before invokeRequest.
        val userId = appCache.newUserModel?.id

        val now = Date()
        val cal = Calendar.getInstance()
        cal.time = now
        // Subtracts 90 calendar days in the default time zone, so across a DST change the window
        // can be 90 × 24 ± 1 hours.
        cal.add(Calendar.DATE, -90)// 90 days

        val since = Date(cal.timeInMillis)

        // 'Z' is a quoted literal, so the zone must be set to UTC for the suffix to be true.
        val df: DateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            Locale.US
        ).apply { timeZone = TimeZone.getTimeZone("UTC") }

        val startDateStr = df.format(since)
        val endDateStr = df.format(now)

        return invokeRequest(
            call = {
                facadeService.getHealthDays(
                    facadeApi,
                    token,
                    userId!!,
                    startDateStr,
                    endDateStr
                )
            },
            storeResult = {
                appCache.healthDaySummary = it
            }
        )
    }
}
