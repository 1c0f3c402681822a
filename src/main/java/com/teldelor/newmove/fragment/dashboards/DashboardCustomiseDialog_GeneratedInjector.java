/*
 * Declares the entry point through which the fragment-scoped Hilt component fills a
 * DashboardCustomiseDialog; Hilt_DashboardCustomiseDialog.inject casts its component to this
 * interface and calls inject at most once.
 */
package com.teldelor.newmove.fragment.dashboards;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DashboardCustomiseDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DashboardCustomiseDialog_GeneratedInjector {
  void inject(DashboardCustomiseDialog dashboardCustomiseDialog);
}
