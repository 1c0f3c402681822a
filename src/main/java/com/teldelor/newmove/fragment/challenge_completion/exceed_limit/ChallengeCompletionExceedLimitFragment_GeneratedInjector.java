/*
 * Entry point in the fragment-scoped Hilt component whose injectFragment call fills the
 * dependencies of ChallengeCompletionExceedLimitFragment.
 */
package com.teldelor.newmove.fragment.challenge_completion.exceed_limit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChallengeCompletionExceedLimitFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChallengeCompletionExceedLimitFragment_GeneratedInjector {
  /**
   * Called by Hilt_ChallengeCompletionExceedLimitFragment.inject(), which guards it with a flag so
   * it runs at most once per instance.
   */
  void injectFragment(ChallengeCompletionExceedLimitFragment fragment);
}
