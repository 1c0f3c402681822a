/*
 * Exposes KeyModule.provide() as a factory for the view-model key string; get() and the static
 * provideKey() return the same value.
 */
package com.teldelor.newmove.activity.base;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BaseSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    // checkNotNullFromProvides throws if the provides method returns null; provide() returns a
    // string literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(BaseSharedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BaseSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
