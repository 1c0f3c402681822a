/*
 * Hilt entry point in the fragment component; Hilt_ExploreSelfSetRewardFragment casts its
 * component to this type and calls inject to fill an ExploreSelfSetRewardFragment's fields.
 */
package com.teldelor.newmove.fragment.self_challenge.explore_reward;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ExploreSelfSetRewardFragment.class)
@GeneratedEntryPoint
public interface ExploreSelfSetRewardFragment_GeneratedInjector {
  void inject(ExploreSelfSetRewardFragment exploreSelfSetRewardFragment);
}
