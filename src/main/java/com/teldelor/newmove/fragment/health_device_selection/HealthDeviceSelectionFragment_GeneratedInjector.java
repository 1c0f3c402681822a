/*
 * Declares the method through which the fragment-scoped Hilt component fills in a
 * HealthDeviceSelectionFragment's injected fields.
 */
package com.teldelor.newmove.fragment.health_device_selection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = HealthDeviceSelectionFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HealthDeviceSelectionFragment_GeneratedInjector {
    /**
     * Called from Hilt_HealthDeviceSelectionFragment.injectMembersOnce the first time the fragment
     * attaches.
     */
    void injectHealthDeviceSelectionFragment(HealthDeviceSelectionFragment healthDeviceSelectionFragment);
}
