package com.teldelor.newmove.fragment.self_challenge.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the binding modules for SelfChallengeMainViewModel.
 */
@OriginatingElement
public final class SelfChallengeMainViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    public static String provide() {
      // Must equal the view model's fully qualified name. Moving or renaming the class requires
      // changing it.
      return "com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeMainViewModel";
    }
  }
}
