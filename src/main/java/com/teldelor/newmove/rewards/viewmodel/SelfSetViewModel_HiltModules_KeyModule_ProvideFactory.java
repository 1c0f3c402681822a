/*
 * Wraps SelfSetViewModel_HiltModules.KeyModule.provide() in a Dagger factory; get() simply
 * delegates to the static provideKey().
 */
package com.teldelor.newmove.rewards.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelfSetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    // A null result from provide() makes checkNotNullFromProvides throw, so the key set never
    // receives null from this factory.
    return (String) Preconditions.checkNotNullFromProvides(SelfSetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelfSetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelfSetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
