/*
 * Builds the Retrofit-backed ConfigService. A private helper makes an OkHttp client that logs full
 * request and response bodies and allows 45 seconds each to connect, write and read. The provider
 * wires that client into Retrofit with LiveData and RxJava2 call adapters. The binding is
 * unscoped, so each injection creates its own client and Retrofit instance.
 */
package com.teldelor.move.config.module;

import com.teldelor.move.app.common.LiveDataCallAdapterFactory;
import com.teldelor.move.config.service.ConfigService;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

@Module
@InstallIn(SingletonComponent.class)
public class ConfigModule {

    private OkHttpClient createHttpClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs the headers and the whole body of every call made through this client.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        return new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .connectTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .build();
    }

    @Provides
    ConfigService createConfigService() {
        // Retrofit asks call adapter factories in the order they were added, so
        // LiveDataCallAdapterFactory is tried first. RxJava2CallAdapterFactory handles return
        // types such as Single when the first factory passes on them.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://config-store.example/")
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(createHttpClient())
                .build();

        return retrofit.create(ConfigService.class);
    }
}
