/*
 * Entry point installed in the fragment component, so the fragment's base class can cast that
 * component to this interface and hand itself over for field injection.
 */
package com.teldelor.newmove.staff_activation.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StaffAgentOnBoardingRewardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StaffAgentOnBoardingRewardFragment_GeneratedInjector {
  void injectStaffAgentOnBoardingRewardFragment(StaffAgentOnBoardingRewardFragment staffAgentOnBoardingRewardFragment);

}
