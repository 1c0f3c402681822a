/*
 * Entry point installed in the fragment component that lets Hilt inject members into a
 * SelfChallengeRewardTutorialDialog, which its base class calls on attach.
 */
package com.teldelor.newmove.fragment.tutorial;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SelfChallengeRewardTutorialDialog.class
)
@GeneratedEntryPoint
public interface SelfChallengeRewardTutorialDialog_GeneratedInjector {
  void inject(SelfChallengeRewardTutorialDialog selfChallengeRewardTutorialDialog);
}
