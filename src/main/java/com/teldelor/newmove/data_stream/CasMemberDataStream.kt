/*
 * Fetches the CasMember record for the current user and country through the facade gateway and
 * stores successful results in AppCache.casMember. The public methods delegate to one
 * DataStreamImpl that is built from NetworkUtils and the nested DataManagerImpl. That manager
 * builds the request in fetchData and handles its result in saveData. Unauthorized replies go to
 * UnauthorizedEventManager instead of the cache.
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
import com.teldelor.newmove.external.api.facade.model.CasMember
import com.teldelor.newmove.tool.api.SwitchableApiGatewayManager
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Singleton
import kotlinx.coroutines.rx2.rxSingle
import retrofit2.Response

@Singleton
class CasMemberDataStream(
    networkUtils: NetworkUtils,
    dataManager: DataManagerImpl
) : DataStream {

    /**
     * Created in init and kept for the life of this instance, so load, loadCached and loadRemote
     * all see the same stream state.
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
         * A body is stored only when the response succeeded and the body really is a CasMember. A
         * 401 goes to the unauthorized handler. Every other case is dropped without changing the
         * cache.
         */
        override fun saveData(response: Response<*>) {
            val body = response.body()
            if (response.isSuccessful && body is CasMember) {
                appCache.casMember = body

            } else if (response.code() == 401) {

                unauthorizedEventManager.handleErrorResponse(response)

            }
        }

        override fun fetchData(): Single<Response<Any>> {

            // Taken at the time fetchData is called, not at subscription. The user model and the
            // token below are read each time the Single is subscribed.
            val gatewayUrl = switchableApiGatewayManager.getFacadeGatewayUrl()

            return rxSingle {
                val memberId = appCache.newUserModel?.id ?: ""
                // Member id and country come from the same cached user model. Either one falls
                // back to an empty string, so a missing model still produces a request instead of
                // an error.
                val country = appCache.newUserModel?.country ?: ""

                facadeService.getCasMember(
                    gatewayUrl,
                    "Bearer ${authData.token}",
                    memberId,
                    country
                ) as Response<Any>
            }
        }
    }
}
