/*
 * Builds SwitchableApiGatewayManager objects for Dagger from a Context, a ConfigRepository and a
 * SwitchableApiGatewayRetrofitProvider. create() wraps the constructor and get() resolves the
 * three providers. The resulting manager is one of the inputs MedicalCardManager_Factory requests.
 */
package com.teldelor.newmove.tool.api;

import android.content.Context;

import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SwitchableApiGatewayManager_Factory implements Factory<SwitchableApiGatewayManager> {
  private Provider<Context> contextProvider;

  private Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Supplies the retrofit-provider object, which SwitchableApiGatewayRetrofitProvider_Factory
   * creates with no dependencies.
   */
  private Provider<SwitchableApiGatewayRetrofitProvider> retrofitProvider;

  public SwitchableApiGatewayManager_Factory(Provider<Context> contextProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SwitchableApiGatewayRetrofitProvider> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static SwitchableApiGatewayManager_Factory create(Provider<Context> contextProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SwitchableApiGatewayRetrofitProvider> retrofitProvider) {
    // Returns a new factory on every call. Two factories built from the same providers still yield
    // separate managers unless the providers themselves cache.
    return new SwitchableApiGatewayManager_Factory(contextProvider, configRepositoryProvider, retrofitProvider);
  }

  @Override
  public SwitchableApiGatewayManager get() {
    // Each call asks all three providers again, in constructor order. That means a fresh
    // SwitchableApiGatewayRetrofitProvider unless its binding is scoped.
    return newInstance(contextProvider.get(), configRepositoryProvider.get(), retrofitProvider.get());
  }

  public static SwitchableApiGatewayManager newInstance(Context context,
      ConfigRepository configRepository, SwitchableApiGatewayRetrofitProvider retrofitProvider) {
    return new SwitchableApiGatewayManager(context, configRepository, retrofitProvider);
  }
}
