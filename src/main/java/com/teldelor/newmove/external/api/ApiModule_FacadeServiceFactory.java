/*
 * Supplies the FacadeService binding by giving the module's createFacadeService a Retrofit
 * instance drawn from its provider.
 */
package com.teldelor.newmove.external.api;

import com.teldelor.newmove.external.api.facade.FacadeService;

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
public final class ApiModule_FacadeServiceFactory implements Factory<FacadeService> {
    private ApiModule module;

    private Provider<Retrofit> retrofitProvider;

    public ApiModule_FacadeServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public FacadeService get() {
        // Retrofit is requested from the provider on every call, and this class stores no
        // FacadeService between calls.
        return provideFacadeService(module, retrofitProvider.get());
    }

    public static FacadeService provideFacadeService(ApiModule instance, Retrofit retrofit) {
        // If createFacadeService returns null, checkNotNullFromProvides throws
        // NullPointerException rather than passing the null on.
        return Preconditions.checkNotNullFromProvides(instance.createFacadeService(retrofit));
    }
}
