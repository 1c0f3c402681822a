package com.teldelor.move.services.service

import com.teldelor.move.app.model.Resource
import com.teldelor.move.auth.AuthInterface
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move5.application.util.NetworkUtils
import com.teldelor.newmove.account_merge.use_case.AccountMergeRequest
import com.teldelor.newmove.external.api.app.model.StaffActivationOTPRequest
import com.teldelor.newmove.external.api.app.model.StaffActivationVerifyEmailRequest
import com.teldelor.newmove.external.api.app.model.StaffActivationVerifyOTPRequest
import com.teldelor.newmove.external.api.app.model.StaffActivationVerifyOTPResponse
import com.teldelor.newmove.external.api.doc.DocService
import com.teldelor.newmove.external.api.facade.FacadeService
import com.teldelor.newmove.external.api.facade.model.FAQFeedbackBody
import com.teldelor.newmove.external.api.facade.model.FAQFeedbackResponse
import com.teldelor.newmove.external.api.facade.model.HealthDaySummary
import com.teldelor.newmove.external.api.model.AccountBinding
import com.teldelor.newmove.external.api.model.User
import com.teldelor.newmove.sign_in.use_case.ActivateMoveRequest
import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager
import com.teldelor.newmove.utility.configuration.ConfigRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import retrofit2.Response

class MoveServiceManager(
        private val networkUtils: NetworkUtils,
        private val unauthorizedEventManager: UnauthorizedEventManager,
        private val facadeService: FacadeService,
        private val authInterface: AuthInterface,
        private val appCache: AppCache,
        private val appData: AppData,
        private val configRepository: ConfigRepository,
        private val syncingProcessManager: SyncingProcessManager,
        private var docService: DocService,
        private val disposables: CompositeDisposable
) {
    companion object

    suspend fun sgFindexAccountMerge(mcfId: String?): Resource<User> =
            request<User>({
                // If no user is cached, the request is built with an empty id rather than failing.
                val r =
                        AccountMergeRequest(
                                appCache.newUserModel?.id ?: "",
                                mcfId
                        )
                facadeService.mergeSgFindexAccount(facadeApi, authInterface.accessToken, r)
            }, { user ->
                val sgFindexBindingDetail = user.sgFindexBindingDetail
                // This overwrites any earlier merge binding. Its fields are null when the response
                // has no binding detail, but the type is always TYPE_SGFindex.
                appCache.accountMerge =
                        AccountBinding(
                                sgFindexBindingDetail?.email,
                                sgFindexBindingDetail?.sgFindexMcfId,
                                sgFindexBindingDetail?.isBound,
                                sgFindexBindingDetail?.isPasswordResetRequired,
                                User.UserType.TYPE_SGFindex
                        )
            })

    suspend fun activateOCDM(code: String?, firstName: String?, lastName: String?): Resource<Boolean> =
            request<Boolean>({
                val r =
                        ActivateMoveRequest(
                                appCache.newUserModel?.id ?: "",
                                code,
                                firstName,
                                lastName
                        )
                facadeService.activateMove(facadeApi, authInterface.accessToken, r)
            })

    suspend fun staffActivationRequestOTP(body: StaffActivationOTPRequest?): Resource<Any> =
            request<Any>({
                facadeService.requestStaffActivationOtp(facadeApi, authInterface.accessToken, body)
            })

    fun badge(userRewardId: String): Single<List<*>?> {
        val token = authInterface.accessToken
        val user = appCache.newUserModel
        // If no user is cached the id is empty, but a cached user with a null id, or a null access
        // token, makes the !! below throw.
        val xauth = if (user != null) user.id else ""
        return facadeService
                .getChallengeBadgesForReward(facadeApi, token!!, xauth!!, userRewardId)
                .f { }
                .map<List<*>?> { it.body() }
    }

    suspend fun staffActivationVerifyEmail(body: StaffActivationVerifyEmailRequest?): Resource<Any> =
            request<Any>({
                facadeService.verifyStaffActivationEmail(facadeApi, authInterface.accessToken, body)
            })

    /**
     * This returns null when getByUrl returns null.
     */
    fun getGarminAuthResponse(url: String, token: String, base64Token: String): Observable<Resource<String>>? =
            facadeService
                    .getByUrl(url, token, base64Token)
                    ?.map<Resource<String>> { response ->
                        if (response.isSuccessful) {
                            // This is the URL of the request behind the final response, so after
                            // redirects it is the last target rather than the url passed in.
                            Resource.success(response.raw().request().url().toString())
                        } else {
                            errorResourceFromResponse(response)
                        }
                    }
                    ?.doOnError { }

    suspend fun staffActivationVerifyOTP(body: StaffActivationVerifyOTPRequest?): Resource<StaffActivationVerifyOTPResponse> =
            request<StaffActivationVerifyOTPResponse>({
                facadeService.verifyStaffActivationOtp(facadeApi, authInterface.accessToken, body)
            })

    fun submitFeedbackForm(feedbackBody: FAQFeedbackBody): Single<Resource<FAQFeedbackResponse>> {
        return facadeService
                .submitFaqFeedback(facadeApi, authInterface.accessToken, authInterface.accessTokenBase64, feedbackBody)
                .map {
                    if (it.isSuccessful()) {
                        // A successful response must carry a body, or the !! throws.
                        Resource.success(it.body()!!)
                    } else {
                        resourceFromResponse<FAQFeedbackResponse>(it)
                    }
                }
                .y(Schedulers.b())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun badgeList(): Single<List<*>?> {
        val x = authInterface.accessToken
        val user = appCache.newUserModel
        // Same rule as badge(): an empty id when no user is cached, and a throw on a null token or
        // a null id.
        val id = if (user != null) user.id else ""
        return facadeService
                .getChallengeBadges(facadeApi, x!!, id!!)
                .i {
                    // This replaces the cached badges with the body, which may be null.
                    appCache.setChallengesBadges(it.body())
                }
                .f { }
                .map<List<*>?> { it.body() }
    }

    suspend fun getHealthScoreYear(): Resource<List<HealthDaySummary>> {
        // Locale.US keeps ASCII digits whatever the device locale. Both dates use the device's
        // default time zone.
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val endDate = dateFormat.format(Date())
        val startDateCal = Calendar.getInstance()
        // Start is one year and one day before today, so the 15th of a month gives the 14th of
        // that month a year earlier; the window spans a year plus a day.
        startDateCal.add(Calendar.YEAR, -1)
        startDateCal.add(Calendar.DATE, -1)
        val beginDate = dateFormat.format(startDateCal.time)
        return request<List<HealthDaySummary>>({
            facadeService.getUserOverall(
                            facadeApi,
                            authInterface.accessToken,
                            appCache.newUserModel?.id!!
                    , beginDate, endDate
            )
        }, { appCache.setHealthDaySummary(it) })
    }
}
