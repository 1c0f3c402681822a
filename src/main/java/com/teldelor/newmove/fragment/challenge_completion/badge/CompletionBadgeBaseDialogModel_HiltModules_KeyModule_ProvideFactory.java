/*
 * Serves the view-model key String from
 * CompletionBadgeBaseDialogModel_HiltModules.KeyModule.provide as a Factory; get() and the static
 * provide() return the same value.
 */
package com.teldelor.newmove.fragment.challenge_completion.badge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompletionBadgeBaseDialogModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null; the module returns a string
    // literal, so this check passes.
    return (String) Preconditions.checkNotNullFromProvides(CompletionBadgeBaseDialogModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CompletionBadgeBaseDialogModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompletionBadgeBaseDialogModel_HiltModules_KeyModule_ProvideFactory();
  }
}
