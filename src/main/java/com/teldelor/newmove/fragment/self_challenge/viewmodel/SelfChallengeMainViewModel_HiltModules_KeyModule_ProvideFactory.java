/*
 * Dagger Factory serving the main view model key. Both get and the static provide return the
 * string from KeyModule.provide, first run through Preconditions.checkNotNullFromProvides, which
 * throws a NullPointerException if null came back. No fields are kept, so any instance behaves the
 * same.
 */
package com.teldelor.newmove.fragment.self_challenge.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelfChallengeMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelfChallengeMainViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelfChallengeMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelfChallengeMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
