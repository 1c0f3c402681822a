/*
 * Hilt entry point on the fragment component; Hilt_ChallengeCompletionLoseDialogFragment casts its
 * component to this type and calls injectFragment at most once.
 */
package com.teldelor.newmove.fragment.challenge_completion.lose;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChallengeCompletionLoseDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChallengeCompletionLoseDialogFragment_GeneratedInjector {
  void injectFragment(ChallengeCompletionLoseDialogFragment fragment);
}
