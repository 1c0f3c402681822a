/*
 * Declares the entry point through which Hilt's fragment component injects a
 * ForceUnbindTrackerSucessDialog.
 */
package com.teldelor.newmove.fragment.setup_tracker.force_unbind_tracker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForceUnbindTrackerSucessDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForceUnbindTrackerSucessDialog_GeneratedInjector {
  /**
   * Hilt_ForceUnbindTrackerSucessDialog.inject() calls this once, after casting its fragment
   * component to this interface.
   */
  void injectForceUnbindTrackerSucessDialog(
      ForceUnbindTrackerSucessDialog forceUnbindTrackerSucessDialog);
}
