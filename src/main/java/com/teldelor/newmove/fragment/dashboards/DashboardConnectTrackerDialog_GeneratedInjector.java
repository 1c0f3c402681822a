/*
 * Declares the entry point through which the fragment-scoped Hilt component fills a
 * DashboardConnectTrackerDialog; Hilt_DashboardConnectTrackerDialog.inject casts its component to
 * this interface and calls inject once per instance.
 */
package com.teldelor.newmove.fragment.dashboards;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DashboardConnectTrackerDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DashboardConnectTrackerDialog_GeneratedInjector {
  void inject(DashboardConnectTrackerDialog dashboardConnectTrackerDialog);
}
