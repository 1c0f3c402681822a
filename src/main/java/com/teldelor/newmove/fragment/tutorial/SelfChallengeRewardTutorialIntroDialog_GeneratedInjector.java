/*
 * Entry point in the fragment component through which Hilt injects the members of a
 * SelfChallengeRewardTutorialIntroDialog when its base class attaches.
 */
package com.teldelor.newmove.fragment.tutorial;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SelfChallengeRewardTutorialIntroDialog.class
)
@GeneratedEntryPoint
public interface SelfChallengeRewardTutorialIntroDialog_GeneratedInjector {
  void inject(SelfChallengeRewardTutorialIntroDialog selfChallengeRewardTutorialIntroDialog);
}
