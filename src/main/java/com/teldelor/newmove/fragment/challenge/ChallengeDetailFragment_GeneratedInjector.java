/*
 * Entry point installed in FragmentComponent. Hilt_ChallengeDetailFragment casts its component to
 * this type and calls inject to fill the fragment's fields.
 */
package com.teldelor.newmove.fragment.challenge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Injects `ChallengeDetailFragment` without referencing subclasses of `Hilt_ChallengeDetailFragment`
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ChallengeDetailFragment.class)
@GeneratedEntryPoint
public interface ChallengeDetailFragment_GeneratedInjector {
  /**
   * Hilt_ChallengeDetailFragment guards this call with its injected flag, so it runs once per
   * fragment instance.
   */
  void inject(ChallengeDetailFragment challengeDetailFragment);
}
