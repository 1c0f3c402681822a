/*
 * Splits a configured lead-gen success deep link into protocol, host and path once, at
 * construction. matchLeadGenResponse compares incoming URLs against those parts and, on a match,
 * reads the result and refId query parameters into a LeadGenResponse. submitLeadGenSuccess checks
 * that response, wraps the reference id in a request field chosen by entry point, and hands it to
 * the move service. The two getters read reference ids from cached user models in a fixed fallback
 * order.
 */
package com.teldelor.newmove.tool.leadgen

import android.net.Uri

import com.teldelor.move.cache.AppCache
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.external.api.app.model.LeadGenSuccessRequest
import com.teldelor.newmove.fragment.model.LeadGenResponse
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.LocalizationManager

import io.reactivex.Single

import java.net.MalformedURLException
import java.net.URL

import timber.log.Timber

class LeadGenManager(
    localizationManager: LocalizationManager,
    private val appCache: AppCache,
    private val moveServiceManager: MoveServiceManager
) {
    /**
     * These three stay null unless init parsed a non-empty, well-formed link, and in that case
     * matchLeadGenResponse always returns null.
     */
    private var protocol: String? = null
    private var host: String? = null
    private var path: String? = null

    init {
        // getLocalized never returns null and gives a placeholder for an absent key, so the key's
        // presence is checked first.
        if (localizationManager.containsKey(LocalizationKey.LeadGenFormSuccessDeepLinkUrl)) {
            localizationManager.getLocalized(LocalizationKey.LeadGenFormSuccessDeepLinkUrl)
                .takeIf { it.isNotEmpty() }
                ?.let { url ->
                    try {
                        val myURL = URL(url)
                        protocol = myURL.protocol
                        host = myURL.host
                        path = myURL.path
                    } catch (e: MalformedURLException) {
                        Timber.e(e)
                    }
                }
        }
    }

    fun matchLeadGenResponse(targetUrl: String): LeadGenResponse? {
        if (protocol != null && host != null && path != null) {
            try {
                val myUrl = URL(targetUrl)
                Timber.d("protocol $protocol")
                Timber.d("host $host")
                Timber.d("path $path")
                Timber.d("target protocol ${myUrl.protocol}")
                Timber.d("target host ${myUrl.host}")
                Timber.d("target path ${myUrl.path}")

                if ((myUrl.protocol == protocol) && (myUrl.host == host) && (myUrl.path == path)) {
                    return LeadGenResponse(Uri.parse(targetUrl).getQueryParameter("result"), Uri.parse(targetUrl).getQueryParameter("refId"))
                }
            } catch (e: MalformedURLException) {
                Timber.e(e)
            }
        }

        return null
    }

    fun submitLeadGenSuccess(leadGenResponse: LeadGenResponse, entryPoint: Int): Single<Boolean> {
        with(leadGenResponse) {
            // This rejects only a result of exactly "error" or a null or empty reference id. Any
            // other result, null included, goes through.
            if (result == "error" || this.referenceId.isNullOrEmpty()) return Single.error(Throwable("updateLeadGenSuccess: No enough information to update | leadGenResponse: $leadGenResponse"))
            // Only MY_HEALTH (1) sends myHealthRefId; GENERAL and any unknown value send
            // refId.
            val request = when (entryPoint) {
                EntryPoint.MY_HEALTH.entryPoint ->
                    LeadGenSuccessRequest(
                        data = LeadGenSuccessRequest.InputData(
                            myHealthRefId = leadGenResponse.referenceId
                        )
                    )

                else -> {
                    LeadGenSuccessRequest(
                        data = LeadGenSuccessRequest.InputData(
                            refId = leadGenResponse.referenceId
                        )
                    )
                }
            }

            // The Single from the service manager is returned as is; no retry or mapping is added
            // here.
            return moveServiceManager.submitLeadGenSuccess(leadGenSuccessRequest = request)
        }
    }

    fun getLeadGenReferenceId(): String? {
        val newUserModel = appCache.getNewUserModel()
        val appsUserOverall = appCache.appsUserOverall

        // The first non-null value wins: the model's own refId, then its data's refId, then
        // appsUserOverall. An empty string counts as found.
        newUserModel?.refId?.let { return it }
        newUserModel?.data?.refId?.let { return it }
        return appsUserOverall?.userData?.data?.refId
    }

    fun getMyHealthLeadGenReferenceId(): String? {
        val newUserModel = appCache.getNewUserModel()
        val appsUserOverall = appCache.appsUserOverall

        // This uses the same precedence as getLeadGenReferenceId, applied to myHealthRefId.
        newUserModel?.myHealthRefId?.let { return it }
        newUserModel?.data?.myHealthRefId?.let { return it }
        return appsUserOverall?.userData?.data?.myHealthRefId
    }

    /**
     * submitLeadGenSuccess compares these integer codes against its Int argument.
     */
    enum class EntryPoint(val entryPoint: Int) {
        GENERAL(0),
        MY_HEALTH(1)
    }

    companion object
}
