/*
 * Supplies PolicyTimeManager objects built from a ConfigRepository. get() takes the repository
 * from its provider when it is called, not when the factory is built, and passes it to the static
 * newInstance, which runs the constructor.
 */
package com.teldelor.newmove.utility.date_converter;

import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PolicyTimeManager_Factory implements Factory<PolicyTimeManager> {
  private Provider<ConfigRepository> configRepositoryProvider;

  public PolicyTimeManager_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public PolicyTimeManager get() {
    // The provider is read on each call, so each new manager gets whatever ConfigRepository the
    // provider returns at that moment.
    return newInstance(configRepositoryProvider.get());
  }

  public static PolicyTimeManager newInstance(ConfigRepository configRepository) {
    return new PolicyTimeManager(configRepository);
  }
}
