/*
 * Makes WebAuthnCreationOptions from an AppCache and a MoveServiceManager, holding a Provider for
 * each so that neither is looked up before get() runs.
 */
package com.teldelor.newmove.biometric.use_case;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.services.service.MoveServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebAuthnCreationOptions_Factory implements Factory<WebAuthnCreationOptions> {
  private Provider<AppCache> cacheProvider;

  private Provider<MoveServiceManager> managerProvider;

  public WebAuthnCreationOptions_Factory(Provider<AppCache> cacheProvider,
      Provider<MoveServiceManager> managerProvider) {
    this.cacheProvider = cacheProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public WebAuthnCreationOptions get() {
    // Fetches the cache first and then the manager, passing them in the constructor's order; each
    // call yields a new WebAuthnCreationOptions.
    return newInstance(cacheProvider.get(), managerProvider.get());
  }

  public static WebAuthnCreationOptions newInstance(AppCache cache, MoveServiceManager manager) {
    return new WebAuthnCreationOptions(cache, manager);
  }
}
