/*
 * Builds LocalizationManager objects from a ConfigRepository, an AdminManager and an Android
 * Context, each reached through a Provider. get() resolves the three and passes them to
 * newInstance(), which calls the constructor. The factory caches nothing, so every get() builds a
 * new manager.
 */
package com.teldelor.newmove.tool.localisation;

import android.content.Context;

import com.teldelor.newmove.tool.admin.AdminManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalizationManager_Factory implements Factory<LocalizationManager> {
  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<AdminManager> adminManagerProvider;

  private Provider<Context> contextProvider;

  /**
   * The parameter order is repository, admin manager, context, matching newInstance() and the
   * LocalizationManager constructor.
   */
  public LocalizationManager_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<AdminManager> adminManagerProvider, Provider<Context> contextProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.adminManagerProvider = adminManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalizationManager get() {
    // Providers are queried left to right, and an exception from any one of them stops the build.
    return newInstance(configRepositoryProvider.get(), adminManagerProvider.get(), contextProvider.get());
  }

  public static LocalizationManager newInstance(ConfigRepository configRepository,
      AdminManager adminManager, Context context) {
    return new LocalizationManager(configRepository, adminManager, context);
  }
}
