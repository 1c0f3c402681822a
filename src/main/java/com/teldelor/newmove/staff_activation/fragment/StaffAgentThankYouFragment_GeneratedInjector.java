/*
 * Entry point on the fragment component through which the thank-you fragment's base class injects
 * StaffAgentThankYouFragment's fields.
 */
package com.teldelor.newmove.staff_activation.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StaffAgentThankYouFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StaffAgentThankYouFragment_GeneratedInjector {
  void injectStaffAgentThankYouFragment(StaffAgentThankYouFragment staffAgentThankYouFragment);

}
