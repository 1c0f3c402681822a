/*
 * Requests the challenges landing content for the current user and country from the facade gateway
 * and caches a successful ChallengesLanding in AppCache. Unlike its sibling streams, this class
 * exposes only load, which forwards forceExecute to a single DataStreamImpl. That DataStreamImpl
 * is built from NetworkUtils and the nested DataManagerImpl, which provides the fetchData and
 * saveData hooks.
 */
package com.teldelor.newmove.data_stream

import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AuthData
import com.teldelor.move.services.service.UnauthorizedEventManager
import com.teldelor.move5.application.util.NetworkUtils
import com.teldelor.newmove.data_stream.base.DataManager
import com.teldelor.newmove.data_stream.base.DataStream
import com.teldelor.newmove.data_stream.base.DataStreamImpl
import com.teldelor.newmove.external.api.facade.FacadeService
import com.teldelor.newmove.external.api.facade.model.ChallengesLanding
import com.teldelor.newmove.tool.api.SwitchableApiGatewayManager
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Singleton
import kotlinx.coroutines.rx2.rxSingle
import retrofit2.Response

@Singleton
class ChallengeLandingDataStream(
    networkUtils: NetworkUtils,
    dataManager: DataManagerImpl
) : DataStream {

    /**
     * One instance per stream object, so repeated load calls share its state.
     */
    private val dataStream: DataStreamImpl

    init {
        dataStream = DataStreamImpl(networkUtils, dataManager)
    }

    fun load(forceExecute: Boolean): Observable<Response<Any>> = dataStream.loadData(forceExecute)

    class DataManagerImpl(
        private val unauthorizedEventManager: UnauthorizedEventManager,
        private val facadeService: FacadeService,
        private val authData: AuthData,
        private val appCache: AppCache,
        private val switchableApiGatewayManager: SwitchableApiGatewayManager
    ) : DataManager {

        // Only a successful ChallengesLanding body replaces the cached value. A 401 is handed to
        // UnauthorizedEventManager. Other failures and unexpected body types change nothing.
        override fun saveData(response: Response<*>) {
            val body = response.body()
            if (response.isSuccessful && body is ChallengesLanding) {
                appCache.challengesLanding = body
            } else if (response.code() == 401) {

                unauthorizedEventManager.handleErrorResponse(response)

            }
        }

        override fun fetchData(): Single<Response<Any>> {

            // Resolved when fetchData is called. The member id, country and token are read later,
            // inside rxSingle, when the Single is subscribed.
            val gatewayUrl = switchableApiGatewayManager.getFacadeGatewayUrl()

            return rxSingle {
                // An absent user model yields empty id and country values rather than stopping the
                // call.
                val memberId = appCache.newUserModel?.id ?: ""
                val country = appCache.newUserModel?.country ?: ""

                facadeService.getChallengesLanding(
                    gatewayUrl,
                    "Bearer ${authData.token}",
                    memberId,
                    country
                ) as Response<Any>
            }
        }
    }
}
