/*
 * Supplies an OkHttpClient by passing an AdminApiLogInterceptor from its provider to the
 * MoveServiceModule's createOkHttpClient method.
 */
package com.teldelor.move.services.module;

import com.teldelor.newmove.fragment.admin.AdminApiLogInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MoveServiceModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private MoveServiceModule module;

  private Provider<AdminApiLogInterceptor> interceptorProvider;

  public MoveServiceModule_OkHttpClientFactory(MoveServiceModule module,
      Provider<AdminApiLogInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call fetches the interceptor and asks the module for a client again. This factory keeps
    // no client between calls.
    return provideOkHttpClient(module, interceptorProvider.get());
  }

  public static OkHttpClient provideOkHttpClient(MoveServiceModule instance,
      AdminApiLogInterceptor interceptor) {
    // A null client from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createOkHttpClient(interceptor));
  }
}
