/*
 * Declares the injection entry point for WarningConnectTrackerLimitedDialog in the fragment
 * component. Hilt_WarningConnectTrackerLimitedDialog casts its component to this interface and
 * calls inject during attach.
 */
package com.teldelor.newmove.fragment.setup_tracker.fraud_prevention;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WarningConnectTrackerLimitedDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WarningConnectTrackerLimitedDialog_GeneratedInjector {
  void inject(WarningConnectTrackerLimitedDialog warningConnectTrackerLimitedDialog);
}
