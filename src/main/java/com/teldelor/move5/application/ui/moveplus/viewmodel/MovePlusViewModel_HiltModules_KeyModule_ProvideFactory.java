/*
 * Exposes KeyModule.provide as a Dagger Factory of String, so get and the static provide both
 * return the same key string.
 */
package com.teldelor.move5.application.ui.moveplus.viewmodel;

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
public final class MovePlusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null; the module returns a literal, so
    // the value passes through.
    return (String) Preconditions.checkNotNullFromProvides(MovePlusViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Holds one shared instance, created when InstanceHolder is first loaded.
     */
    private static final MovePlusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MovePlusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
