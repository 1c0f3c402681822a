/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, so the key-set entry can be read
 * through an instance's get() or through the static provide().
 */
package com.teldelor.newmove.fragment.self_challenge.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelfChallengeSetupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so callers only receive a
    // non-null key string.
    return Preconditions.checkNotNullFromProvides(SelfChallengeSetupViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Single shared factory, built when the JVM first loads InstanceHolder.
     */
    private static final SelfChallengeSetupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelfChallengeSetupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
