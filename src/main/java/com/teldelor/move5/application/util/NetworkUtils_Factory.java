/*
 * Dagger factory that builds NetworkUtils from a Context provider.
 */
package com.teldelor.move5.application.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkUtils_Factory implements Factory<NetworkUtils> {
  private Provider<Context> contextProvider;

  public NetworkUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call resolves the provider again and returns a new NetworkUtils; no instance is kept
   * here, so any sharing depends on the component that owns this factory.
   */
  @Override
  public NetworkUtils get() {
    return newInstance(contextProvider.get());
  }

  public static NetworkUtils_Factory create(Provider<Context> contextProvider) {
    return new NetworkUtils_Factory(contextProvider);
  }

  public static NetworkUtils newInstance(Context context) {
    return new NetworkUtils(context);
  }
}
