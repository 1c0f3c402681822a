/*
 * Serves the KeyModule's view model key string as a Dagger Factory. get delegates to the static
 * provide, which calls KeyModule.provide and passes the result through
 * Preconditions.checkNotNullFromProvides, so a null key fails right away with a
 * NullPointerException instead of entering the set.
 */
package com.teldelor.newmove.fragment.self_challenge.explore_reward;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ExploreSelfSetRewardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExploreSelfSetRewardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExploreSelfSetRewardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExploreSelfSetRewardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
