/*
 * Makes SetupBiometricViewModel objects from a biometric manager provider and an app cache
 * provider. get() reads both and routes them through newInstance, building a fresh view model
 * every time.
 */
package com.teldelor.newmove.sign_in.fragment.viewmodel;

import com.teldelor.move.cache.AppCache;
import com.teldelor.newmove.biometric.BiometricManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetupBiometricViewModel_Factory implements Factory<SetupBiometricViewModel> {
  private Provider<BiometricManager> biometricManagerProvider;

  private Provider<AppCache> appCacheProvider;

  public SetupBiometricViewModel_Factory(Provider<BiometricManager> biometricManagerProvider,
      Provider<AppCache> appCacheProvider) {
    this.biometricManagerProvider = biometricManagerProvider;
    this.appCacheProvider = appCacheProvider;
  }

  public static SetupBiometricViewModel_Factory create(
      Provider<BiometricManager> biometricManagerProvider, Provider<AppCache> appCacheProvider) {
    return new SetupBiometricViewModel_Factory(biometricManagerProvider, appCacheProvider);
  }

  @Override
  public SetupBiometricViewModel get() {
    // The biometric manager is read first. If appCacheProvider.get() throws, that value goes
    // unused and no view model is made.
    return newInstance(biometricManagerProvider.get(), appCacheProvider.get());
  }

  /**
   * Argument order mirrors the constructor, and the distinct types make a swap a compile error.
   */
  public static SetupBiometricViewModel newInstance(BiometricManager biometricManager,
      AppCache appCache) {
    return new SetupBiometricViewModel(biometricManager, appCache);
  }
}
