/*
 * Declares the entry point installed in the fragment component that injects a
 * DeviceSelectionFragment; Hilt_DeviceSelectionFragment casts its component to this interface and
 * calls inject.
 */
package com.teldelor.move5.application.ui.deviceselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point for Hilt's Dagger component. */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DeviceSelectionFragment.class
)
@GeneratedEntryPoint
public interface DeviceSelectionFragment_GeneratedInjector {
  void inject(DeviceSelectionFragment fragment);
}
