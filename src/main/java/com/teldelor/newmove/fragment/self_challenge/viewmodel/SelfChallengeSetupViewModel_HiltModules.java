package com.teldelor.newmove.fragment.self_challenge.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class SelfChallengeSetupViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    public static String provide() {
      // This string must equal the fully qualified name of SelfChallengeSetupViewModel, so moving
      // or renaming that class means updating it.
      return "com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeSetupViewModel";
    }
  }
}
