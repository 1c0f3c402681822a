/*
 * Supplies a Jackson ObjectMapper through Hilt, then a Retrofit built on it and an injected
 * OkHttpClient, and three service proxies created from that Retrofit. The mapper feeds Retrofit's
 * converter, and every service depends on the Retrofit. No provider is scoped, so each injection
 * point gets newly built instances.
 */
package com.teldelor.newmove.external.api

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.teldelor.newmove.external.api.app.AppService
import com.teldelor.newmove.external.api.doc.DocService
import com.teldelor.newmove.external.api.facade.FacadeService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class ApiModule {

    @Provides
    fun createObjectMapper(): ObjectMapper {
        val mapper = ObjectMapper()
        // Unknown JSON fields are skipped instead of failing, and unrecognized enum names take the
        // enum's marked default value instead of raising an error.
        mapper.registerKotlinModule()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE, true)
        return mapper
    }

    @Provides
    fun createRetrofit(client: OkHttpClient, mapper: ObjectMapper): Retrofit {
        // Placeholder base URL, required by Retrofit
        val baseUrl = "https://place.holder/"
        // Service methods may return RxJava 2 types, and response bodies are converted with the
        // mapper above.
        return Retrofit.Builder().client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(JacksonConverterFactory.create(mapper))
            .baseUrl(baseUrl)
            .build()
    }

    @Provides
    fun createFacadeService(retrofit: Retrofit): FacadeService {
        return retrofit.create(FacadeService::class.java)
    }

    @Provides
    fun createAppService(retrofit: Retrofit): AppService {
        return retrofit.create(AppService::class.java)
    }

    @Provides
    fun createDocService(retrofit: Retrofit): DocService {
        return retrofit.create(DocService::class.java)
    }
}
