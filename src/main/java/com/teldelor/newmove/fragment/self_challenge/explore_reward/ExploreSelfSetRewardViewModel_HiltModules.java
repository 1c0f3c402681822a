package com.teldelor.newmove.fragment.self_challenge.explore_reward;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class ExploreSelfSetRewardViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    public static String provide() {
      // Must equal the view model's fully qualified name. Renaming or moving the class means
      // updating this string.
      return "com.teldelor.newmove.fragment.self_challenge.explore_reward.ExploreSelfSetRewardViewModel";
    }
  }
}
