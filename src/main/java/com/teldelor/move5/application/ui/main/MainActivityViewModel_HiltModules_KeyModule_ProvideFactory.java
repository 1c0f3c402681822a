/*
 * Exposes the view-model key string as a Dagger Factory. Both get() and the static
 * provideViewModelKey() return KeyModule.provide(), after Preconditions.checkNotNullFromProvides
 * rejects a null result.
 */
package com.teldelor.move5.application.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelKey();
  }

  /**
   * Static, so callers can get the key without a factory instance; the null check fails fast if
   * provide() ever returns null.
   */
  public static String provideViewModelKey() {
    return Preconditions.checkNotNullFromProvides(MainActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MainActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
