/*
 * Dagger factory that builds ToastDisplayManager from a ConfigRepository. The provider is stored
 * at construction, and each get pulls a repository from it and passes it to the static
 * newInstance, which calls the constructor.
 */
package com.teldelor.dacadoo.toast;

import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToastDisplayManager_Factory implements Factory<ToastDisplayManager> {
  private Provider<ConfigRepository> configRepositoryProvider;

  public ToastDisplayManager_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ToastDisplayManager get() {
    // The repository is fetched on every call, so whether instances share one repository depends
    // on the provider passed in.
    return newInstance(configRepositoryProvider.get());
  }

  public static ToastDisplayManager newInstance(ConfigRepository configRepository) {
    return new ToastDisplayManager(configRepository);
  }
}
