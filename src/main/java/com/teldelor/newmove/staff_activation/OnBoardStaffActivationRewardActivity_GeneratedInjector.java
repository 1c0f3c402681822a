/*
 * Entry point installed in the activity component, so the activity's base class can cast that
 * component to this interface and pass itself in for field injection.
 */
package com.teldelor.newmove.staff_activation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnBoardStaffActivationRewardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnBoardStaffActivationRewardActivity_GeneratedInjector {
  void injectOnBoardStaffActivationRewardActivity(OnBoardStaffActivationRewardActivity onBoardStaffActivationRewardActivity);

}
