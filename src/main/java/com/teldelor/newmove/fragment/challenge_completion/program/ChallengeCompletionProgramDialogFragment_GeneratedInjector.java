/*
 * Declares the entry point through which the fragment component injects a
 * ChallengeCompletionProgramDialogFragment; the Hilt base class casts its component to this
 * interface and calls inject once on first attach.
 */
package com.teldelor.newmove.fragment.challenge_completion.program;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChallengeCompletionProgramDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChallengeCompletionProgramDialogFragment_GeneratedInjector {
  void inject(ChallengeCompletionProgramDialogFragment challengeCompletionProgramDialogFragment);
}
