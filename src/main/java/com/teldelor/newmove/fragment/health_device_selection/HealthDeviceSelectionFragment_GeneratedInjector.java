package com.teldelor.newmove.fragment.health_device_selection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_HealthDeviceSelectionFragment casts its component to this type to inject itself.
 */
@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface HealthDeviceSelectionFragment_GeneratedInjector {
    void injectHealthDeviceSelectionFragment(HealthDeviceSelectionFragment healthDeviceSelectionFragment);
}
