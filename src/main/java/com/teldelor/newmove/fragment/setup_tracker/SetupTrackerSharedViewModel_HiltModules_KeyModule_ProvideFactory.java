/*
 * Dagger factory returning SetupTrackerSharedViewModel's key string; get() delegates to the static
 * provide().
 */
package com.teldelor.newmove.fragment.setup_tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetupTrackerSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // The null check fails only on a null result; KeyModule returns a constant, so it always
    // passes.
    return Preconditions.checkNotNullFromProvides(SetupTrackerSharedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily built single instance via the holder-class idiom: it is created on first access to
   * InstanceHolder.
   */
  private static final class InstanceHolder {
    private static final SetupTrackerSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetupTrackerSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
