/*
 * Entry point installed in the fragment component; Hilt_RewardMainFragment casts its component to
 * this type to inject the fragment.
 */
package com.teldelor.newmove.rewards;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RewardMainFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RewardMainFragment_GeneratedInjector {
  void injectRewardMainFragment(RewardMainFragment rewardMainFragment);
}
