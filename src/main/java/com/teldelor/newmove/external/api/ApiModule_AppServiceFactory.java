/*
 * Supplies the AppService binding by passing a Retrofit instance, taken from its provider, to the
 * module's createAppService.
 */
package com.teldelor.newmove.external.api;

import com.teldelor.newmove.external.api.app.AppService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApiModule_AppServiceFactory implements Factory<AppService> {
    private ApiModule module;

    private Provider<Retrofit> retrofitProvider;

    public ApiModule_AppServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AppService get() {
        // Retrofit is fetched from the provider on every call, and this class caches no result.
        return provideAppService(module, retrofitProvider.get());
    }

    public static AppService provideAppService(ApiModule instance, Retrofit retrofit) {
        // checkNotNullFromProvides throws NullPointerException if createAppService returns null,
        // so a null never reaches consumers.
        return Preconditions.checkNotNullFromProvides(instance.createAppService(retrofit));
    }
}
