/*
 * Builds MedicalCardManager objects for Dagger from an AuthManager, an AppCache and a
 * SwitchableApiGatewayManager. get() draws each one from its stored provider, and newInstance()
 * forwards them to the constructor unchanged.
 */
package com.teldelor.newmove.tool;

import com.teldelor.move.auth.AuthManager;
import com.teldelor.move.cache.AppCache;
import com.teldelor.newmove.tool.api.SwitchableApiGatewayManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MedicalCardManager_Factory implements Factory<MedicalCardManager> {
  private Provider<AuthManager> authManagerProvider;

  private Provider<AppCache> appCacheProvider;

  private Provider<SwitchableApiGatewayManager> gatewayManagerProvider;

  public MedicalCardManager_Factory(
      Provider<AuthManager> authManagerProvider, Provider<AppCache> appCacheProvider,
      Provider<SwitchableApiGatewayManager> gatewayManagerProvider) {
    this.authManagerProvider = authManagerProvider;
    this.appCacheProvider = appCacheProvider;
    this.gatewayManagerProvider = gatewayManagerProvider;
  }

  @Override
  public MedicalCardManager get() {
    // Resolving SwitchableApiGatewayManager here can build its own Context, ConfigRepository and
    // retrofit-provider dependencies through SwitchableApiGatewayManager_Factory if that provider
    // is not scoped. Each get() call repeats every lookup.
    return newInstance(authManagerProvider.get(), appCacheProvider.get(), gatewayManagerProvider.get());
  }

  public static MedicalCardManager newInstance(AuthManager authManager, AppCache appCache,
      SwitchableApiGatewayManager gatewayManager) {
    return new MedicalCardManager(authManager, appCache, gatewayManager);
  }
}
