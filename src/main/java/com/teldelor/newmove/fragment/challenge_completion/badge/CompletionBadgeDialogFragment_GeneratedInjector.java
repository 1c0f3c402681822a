package com.teldelor.newmove.fragment.challenge_completion.badge;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({})
@OriginatingElement(
    topLevelClass = CompletionBadgeDialogFragment.class
)
@GeneratedEntryPoint
public interface CompletionBadgeDialogFragment_GeneratedInjector {
  // Hilt_CompletionBadgeDialogFragment casts generatedComponent() to this type. If the component does not implement
  // it, that cast throws ClassCastException.
  void inject(CompletionBadgeDialogFragment completionBadgeDialogFragment);
}
