/*
 * Declares the single method the fragment component implements to fill a DashboardFragment's
 * fields. Hilt_DashboardFragment casts its component to this type and calls the method from
 * injectMembersOnce, at most once per instance.
 */
package com.teldelor.newmove.fragment.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Entry point through which Hilt injects DashboardFragment.
@OriginatingElement(
    topLevelClass = DashboardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
