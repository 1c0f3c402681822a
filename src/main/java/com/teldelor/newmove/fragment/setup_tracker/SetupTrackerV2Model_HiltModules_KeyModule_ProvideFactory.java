/*
 * Supplies the String key returned by SetupTrackerV2Model_HiltModules.KeyModule.provide() to
 * Dagger and refuses a null result.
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
public final class SetupTrackerV2Model_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  /**
   * This method is static, so callers can get the key without a factory instance.
   * checkNotNullFromProvides throws NullPointerException if provide() returns null, so callers
   * never receive a null key.
   */
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(SetupTrackerV2Model_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SetupTrackerV2Model_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetupTrackerV2Model_HiltModules_KeyModule_ProvideFactory();
  }
}
