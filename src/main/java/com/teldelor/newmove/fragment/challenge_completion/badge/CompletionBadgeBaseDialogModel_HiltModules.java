package com.teldelor.newmove.fragment.challenge_completion.badge;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CompletionBadgeBaseDialogModel.class
)
public final class CompletionBadgeBaseDialogModel_HiltModules {
  @Module
  @InstallIn({})
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn({})
  public static final class KeyModule {
    // Must equal the fully qualified name of CompletionBadgeBaseDialogModel. Renaming or moving
    // that class requires updating this string.
    public static String provide() {
      return "com.teldelor.newmove.fragment.challenge_completion.badge.CompletionBadgeBaseDialogModel";
    }
  }
}
