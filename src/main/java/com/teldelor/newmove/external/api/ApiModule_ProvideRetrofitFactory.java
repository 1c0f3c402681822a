/*
 * Supplies the Retrofit binding by combining an OkHttpClient and an ObjectMapper, each taken from
 * its own provider, through the module's createRetrofit.
 */
package com.teldelor.newmove.external.api;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    private ApiModule module;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<ObjectMapper> mapperProvider;

    public ApiModule_ProvideRetrofitFactory(
            ApiModule module, Provider<OkHttpClient> okHttpClientProvider,
            Provider<ObjectMapper> mapperProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public Retrofit get() {
        // The client is requested before the mapper because Java evaluates arguments left to
        // right, and both are requested again on every call.
        return provideRetrofit(module, okHttpClientProvider.get(), mapperProvider.get());
    }

    public static Retrofit provideRetrofit(ApiModule instance, OkHttpClient okHttpClient,
            ObjectMapper mapper) {
        // A null from createRetrofit fails here with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.createRetrofit(okHttpClient, mapper));
    }
}
