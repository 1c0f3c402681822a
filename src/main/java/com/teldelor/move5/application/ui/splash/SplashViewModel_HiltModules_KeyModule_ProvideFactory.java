/*
 * Supplies the SplashViewModel key string by calling KeyModule.provideViewModelKey. get() and the
 * static provideKey return the same value, and checkNotNullFromProvides throws if that method ever
 * returns null.
 */
package com.teldelor.move5.application.ui.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class SplashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  private static final class InstanceHolder {
    private static final SplashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(SplashViewModel_HiltModules.KeyModule.provideViewModelKey());
  }
}
