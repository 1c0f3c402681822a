/*
 * Supplies the DocService binding by handing a Retrofit instance from its provider to the module's
 * createDocService.
 */
package com.teldelor.newmove.external.api;

import com.teldelor.newmove.external.api.doc.DocService;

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
public final class ApiModule_DocServiceFactory implements Factory<DocService> {
    private ApiModule module;

    private Provider<Retrofit> retrofitProvider;

    public ApiModule_DocServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public DocService get() {
        // Each call asks the provider for Retrofit again, and no DocService is kept between calls.
        return provideDocService(module, retrofitProvider.get());
    }

    public static DocService provideDocService(ApiModule instance, Retrofit retrofit) {
        // A null from createDocService is turned into a NullPointerException here instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(instance.createDocService(retrofit));
    }
}
