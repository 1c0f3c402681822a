/*
 * Loads the signed-in user's overall data from the facade gateway and keeps the last good result
 * in AppCache. The outer class wraps one DataStreamImpl built from NetworkUtils and the nested
 * DataManagerImpl, and exposes that object's loadData, responses and status streams.
 * DataManagerImpl supplies the two hooks: fetchData builds the authorized request, and saveData
 * stores a successful AppsUserOverall body or passes a 401 to UnauthorizedEventManager.
 */
package com.teldelor.newmove.data_stream

import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AuthData
import com.teldelor.move.services.service.UnauthorizedEventManager
import com.teldelor.move5.application.util.NetworkUtils
import com.teldelor.newmove.data_stream.base.DataManager
import com.teldelor.newmove.data_stream.base.DataStream
import com.teldelor.newmove.data_stream.base.DataStreamImpl
import com.teldelor.newmove.data_stream.base.DataStreamStatus
import com.teldelor.newmove.external.api.facade.FacadeService
import com.teldelor.newmove.external.api.facade.model.AppsUserOverall
import com.teldelor.newmove.tool.api.SwitchableApiGatewayManager
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Singleton
import kotlinx.coroutines.rx2.rxSingle
import retrofit2.Response

@Singleton
class AppsUserOverallDataStream(
    networkUtils: NetworkUtils,
    dataManager: DataManagerImpl
) : DataStream {

    /**
     * Built once in init, so every call on this instance goes through the same stream.
     */
    private val dataStream: DataStreamImpl

    init {
        dataStream = DataStreamImpl(networkUtils, dataManager)
    }

    fun load(forceExecute: Boolean): Observable<Response<Any>> = dataStream.loadData(forceExecute)

    fun loadCached(): Observable<Response<Any>> = dataStream.responses

    fun loadRemote(): Observable<DataStreamStatus> = dataStream.status

    class DataManagerImpl(
        private val unauthorizedEventManager: UnauthorizedEventManager,
        private val facadeService: FacadeService,
        private val authData: AuthData,
        private val appCache: AppCache,
        private val switchableApiGatewayManager: SwitchableApiGatewayManager
    ) : DataManager {

        /**
         * Any other outcome leaves the cache as it was, for example a failure code other than 401,
         * or a successful body of another type.
         */
        override fun saveData(response: Response<*>) {
            val body = response.body()
            if (response.isSuccessful && body is AppsUserOverall) {
                appCache.appsUserOverall = body

            } else if (response.code() == 401) {

                unauthorizedEventManager.handleErrorResponse(response)

            }
        }

        override fun fetchData(): Single<Response<Any>> {

            // Read when fetchData is called. The token and member id inside rxSingle are read only
            // when the returned Single is subscribed, because rxSingle runs its block on each
            // subscription.
            val gatewayUrl = switchableApiGatewayManager.getFacadeGatewayUrl()

            return rxSingle {
                // With no user model the request is still sent, with an empty member id.
                val memberId = appCache.newUserModel?.id ?: ""

                facadeService.getUserOverall(
                    gatewayUrl,
                    "Bearer ${authData.token}",
                    memberId
                ) as Response<Any>
            }
        }
    }
}
