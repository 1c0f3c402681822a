/*
 * Creates CwsWebAuthnCreationOptions from an AppCache and a MoveServiceManager, each held behind
 * its own Provider and looked up only when get() is called.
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
public final class CwsWebAuthnCreationOptions_Factory implements Factory<CwsWebAuthnCreationOptions> {
  private Provider<AppCache> cacheProvider;

  private Provider<MoveServiceManager> managerProvider;

  public CwsWebAuthnCreationOptions_Factory(Provider<AppCache> cacheProvider,
      Provider<MoveServiceManager> managerProvider) {
    this.cacheProvider = cacheProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public CwsWebAuthnCreationOptions get() {
    // Java evaluates arguments left to right, so the cache provider is asked before the manager
    // provider. Both are fetched again on every call, and each call returns a fresh object.
    return newInstance(cacheProvider.get(), managerProvider.get());
  }

  /**
   * Lets callers that already hold both objects build the options without providers; the arguments
   * go in (cache, manager) order.
   */
  public static CwsWebAuthnCreationOptions newInstance(AppCache cache, MoveServiceManager manager) {
    return new CwsWebAuthnCreationOptions(cache, manager);
  }
}
