/*
 * Declares the entry point that the fragment component implements so the reward dialog fragment
 * can have its fields injected; the base class casts its component to this interface and calls
 * inject once.
 */
package com.teldelor.newmove.fragment.challenge_completion.program_reward;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChallengeCompletionProgramRewardDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChallengeCompletionProgramRewardDialogFragment_GeneratedInjector {
  void inject(
      ChallengeCompletionProgramRewardDialogFragment challengeCompletionProgramRewardDialogFragment);
}
