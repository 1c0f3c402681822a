/*
 * Factory form of the customize view model key. get and the static provide both return
 * KeyModule.provide's string after checkNotNullFromProvides, which throws a NullPointerException
 * if the module ever returned null, so a bad key fails at lookup instead of spreading.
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
public final class SelfChallengeCustomizeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelfChallengeCustomizeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelfChallengeCustomizeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelfChallengeCustomizeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
