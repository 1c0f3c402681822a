/*
 * Entry point installed in the fragment component; Hilt_RewardIntroDialog casts its component to
 * this type to inject the dialog.
 */
package com.teldelor.newmove.rewards;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RewardIntroDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RewardIntroDialog_GeneratedInjector {
  void injectRewardIntroDialog(RewardIntroDialog rewardIntroDialog);
}
