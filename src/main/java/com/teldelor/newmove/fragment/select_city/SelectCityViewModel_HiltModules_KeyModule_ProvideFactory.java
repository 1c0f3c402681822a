/*
 * Dagger factory for the key string returned by SelectCityViewModel_HiltModules.KeyModule.provide.
 * get() delegates to provideKey, which passes the result through checkNotNullFromProvides. If
 * provide() returned null, that check would throw, so a null key cannot enter the key set.
 */
package com.teldelor.newmove.fragment.select_city;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectCityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(SelectCityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectCityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectCityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
