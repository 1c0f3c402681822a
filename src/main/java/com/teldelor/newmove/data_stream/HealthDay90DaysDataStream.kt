/*
 * Requests the current user's daily health summaries for the last 90 days from the facade gateway
 * and stores them in AppCache. The outer class exposes loadData and the responses stream of one
 * DataStreamImpl, which it builds from NetworkUtils and the nested DataManagerImpl. fetchData
 * turns the 90-day window into two UTC timestamp strings before building the Single. saveData
 * stores a non-empty list whose first item is a HealthDaySummary, and it routes a 401 to
 * UnauthorizedEventManager.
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
import com.teldelor.newmove.external.api.facade.model.HealthDaySummary
import com.teldelor.newmove.tool.api.SwitchableApiGatewayManager
import io.reactivex.Observable
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Singleton
import kotlinx.coroutines.rx2.rxSingle
import retrofit2.Response

@Singleton
class HealthDay90DaysDataStream(
    networkUtils: NetworkUtils,
    dataManager: DataManagerImpl
) : DataStream {

    private val dataStream: DataStreamImpl

    init {
        dataStream = DataStreamImpl(networkUtils, dataManager)
    }

    fun load(forceExecute: Boolean): Observable<Response<Any>> = dataStream.loadData(forceExecute)

    fun loadCached(): Observable<Response<Any>> = dataStream.responses

    class DataManagerImpl(
        private val unauthorizedEventManager: UnauthorizedEventManager,
        private val facadeService: FacadeService,
        private val authData: AuthData,
        private val appCache: AppCache,
        private val switchableApiGatewayManager: SwitchableApiGatewayManager
    ) : DataManager {

        /**
         * Writes instants in UTC with a literal Z suffix. For example, a moment at 09:30 local
         * time in a UTC+2 zone is written with time 07:30:00Z.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        override fun saveData(response: Response<*>) {
            val body = response.body()
            // Only the first element's type is checked before the whole list is cast. An empty
            // list is not stored, so any summaries cached earlier stay in place.
            if (response.isSuccessful && body is List<*>) {
                if (body.size > 0 && body[0] is HealthDaySummary) {
                    appCache.setHealthDaySummary(body as List<HealthDaySummary>)
                }

            } else if (response.code() == 401) {

                unauthorizedEventManager.handleErrorResponse(response)

            }
        }

        override fun fetchData(): Single<Response<Any>> {

            val gatewayUrl = switchableApiGatewayManager.getFacadeGatewayUrl()

            // Request range: the last 90 days up to now
            val currentDate = Date()
            // The calendar uses the device's default zone. Subtracting 90 from DAY_OF_MONTH rolls
            // back across month and year boundaries, so the start is the same local clock time 90
            // calendar days earlier.
            val calendar = Calendar.getInstance().apply {
                time = currentDate
                add(Calendar.DAY_OF_MONTH, -90)
            }

            val startDate = Date(calendar.timeInMillis)

            // Both bounds are fixed when fetchData is called. A Single subscribed later still asks
            // for this window, while the token and member id are read at subscription.
            val startDateString = dateFormat.format(startDate)
            val endDateString = dateFormat.format(currentDate)

            return rxSingle {
                // Without a user model the member id is empty and the request is still made.
                val memberId = appCache.newUserModel?.id ?: ""

                facadeService.getHealthDays(
                    gatewayUrl,
                    "Bearer ${authData.token}",
                    memberId,
                    startDateString,
                    endDateString
                ) as Response<Any>
            }
        }
    }
}
