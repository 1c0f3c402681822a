/*
 * Groups the Hilt modules for CompletionBadgeBaseDialogModel. KeyModule adds the model's fully
 * qualified class name to the String set marked HiltViewModelMap.KeySet.
 */
package com.teldelor.newmove.fragment.challenge_completion.badge;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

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
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Spelled as the model's fully qualified class name; moving or renaming the class leaves
      // this string unchanged.
      return "com.teldelor.newmove.fragment.challenge_completion.badge.CompletionBadgeBaseDialogModel";
    }
  }
}
