/*
 * Hilt entry point installed in the fragment component; its inject method fills the @Inject fields
 * of RemoteTrackerFragment.
 */
package com.teldelor.move5.application.ui.remotetracker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RemoteTrackerFragment.class
)
@GeneratedEntryPoint
public interface RemoteTrackerFragment_GeneratedInjector {
  void inject(RemoteTrackerFragment remoteTrackerFragment);
}
