/*
 * Declares the entry point through which Hilt's fragment component injects an
 * AlreadyConnectTrackerDialog.
 */
package com.teldelor.newmove.fragment.setup_tracker.force_unbind_tracker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AlreadyConnectTrackerDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AlreadyConnectTrackerDialog_GeneratedInjector {
  /**
   * Hilt_AlreadyConnectTrackerDialog casts its component to this interface and calls this method
   * once, from onAttach.
   */
  void injectAlreadyConnectTrackerDialog(AlreadyConnectTrackerDialog alreadyConnectTrackerDialog);
}
