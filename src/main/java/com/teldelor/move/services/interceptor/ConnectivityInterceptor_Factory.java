/*
 * Creates a ConnectivityInterceptor from a NetworkUtils value, either through get(), which pulls
 * it from the provider, or through newInstance with a plain value.
 */
package com.teldelor.move.services.interceptor;

import com.teldelor.move5.application.util.NetworkUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConnectivityInterceptor_Factory implements Factory<ConnectivityInterceptor> {
  private Provider<NetworkUtils> networkUtilsProvider;

  public ConnectivityInterceptor_Factory(Provider<NetworkUtils> networkUtilsProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public ConnectivityInterceptor get() {
    // A new interceptor is built on every call, and the NetworkUtils value goes straight to its
    // constructor.
    return newInstance(networkUtilsProvider.get());
  }

  public static ConnectivityInterceptor newInstance(NetworkUtils networkUtils) {
    return new ConnectivityInterceptor(networkUtils);
  }
}
