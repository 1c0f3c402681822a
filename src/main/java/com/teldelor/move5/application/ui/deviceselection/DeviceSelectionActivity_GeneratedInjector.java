/*
 * Declares the entry point installed in the activity component that injects a
 * DeviceSelectionActivity; Hilt_DeviceSelectionActivity casts its component to this interface and
 * calls inject.
 */
package com.teldelor.move5.application.ui.deviceselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point for Hilt's Dagger component. */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DeviceSelectionActivity.class
)
@GeneratedEntryPoint
public interface DeviceSelectionActivity_GeneratedInjector {
  void inject(DeviceSelectionActivity activity);
}
