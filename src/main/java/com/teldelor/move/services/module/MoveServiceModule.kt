/*
 * A Hilt module for the singleton component that builds the service manager from its many
 * collaborators and also builds the shared OkHttp client. Every request through that client first
 * gets fixed platform, app and environment headers plus a random request id. It is then rebuilt
 * through the New Relic OkHttp instrumentation and passed to the admin log interceptor. The
 * connect, write and read timeouts are all 45 seconds.
 */
package com.teldelor.move.services.module

import com.fasterxml.jackson.databind.ObjectMapper
import com.teldelor.move.auth.AuthInterface
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move.data.AuthData
import com.teldelor.move.services.service.LifeGuardManager
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.move.services.service.UnauthorizedEventManager
import com.teldelor.move5.application.util.NetworkUtils
import com.teldelor.newmove.external.api.app.AppService
import com.teldelor.newmove.external.api.doc.DocService
import com.teldelor.newmove.external.api.facade.FacadeService
import com.teldelor.newmove.fragment.admin.AdminApiLogInterceptor
import com.teldelor.newmove.tool.api.SwitchableApiGatewayManager
import com.teldelor.newmove.tool.self_challenge.SelfChallengeLogic
import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit

@Module
@InstallIn(SingletonComponent::class)
class MoveServiceModule {

    fun createServiceManager(networkUtils: NetworkUtils, unauthorizedEventManager: UnauthorizedEventManager,
                             lifeGuardManager: LifeGuardManager, facadeService: FacadeService,
                             appService: AppService, auth: AuthInterface, data : AppCache,
                             authData: AuthData, appData: AppData, configRepository: ConfigRepository,
                             syncingProcessManager: SyncingProcessManager, objectMapper: ObjectMapper, switchableApiGatewayManager: SwitchableApiGatewayManager,
                             selfChallengeLogic: SelfChallengeLogic, docService: DocService): MoveServiceManager {
        // Arguments are passed by position in parameter order, so any change to the
        // MoveServiceManager constructor must be mirrored here.
        return MoveServiceManager(networkUtils, unauthorizedEventManager, lifeGuardManager, facadeService, appService, auth, data, authData, appData, configRepository, syncingProcessManager, objectMapper, switchableApiGatewayManager, selfChallengeLogic, docService)
    }

    fun createOkHttpClient(adminApiLogInterceptor: AdminApiLogInterceptor): OkHttpClient {
        return OkHttpClient.Builder()
        .addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val original = chain.request()
                val request = original.newBuilder()
                // addHeader appends rather than replaces, so a header already on the original
                // request is sent twice.
                request.addHeader("Platform", "Android")
                request.addHeader("App-ID", "com.example.move")
                request.addHeader("App-Build", "5002")
                request.addHeader("App-Version", "9.4.7")
                request.addHeader("App-Full-Version", "9.4.7_5_release/9.4.7-final_260827094855_prd")
                request.addHeader("Environment", "prd")
                // As an application interceptor this runs once per call, so OkHttp's own retries
                // and redirects reuse the same id.
                val requestId = UUID.randomUUID().toString()
                request.addHeader("X-MOVE-ReqId", requestId)
                // Carries over the original method and body unchanged.
                val newRequest = request.method(original.method, original.body)
                // Builds the request through the New Relic instrumentation hook instead of calling
                // build() directly.
                return chain.proceed(OkHttp3Instrumentation.build(newRequest))
            }
        })
        .addInterceptor(adminApiLogInterceptor)
        .connectTimeout(45, TimeUnit.SECONDS).writeTimeout(45, TimeUnit.SECONDS)
        .readTimeout(45,TimeUnit.SECONDS).build()
    }

}
