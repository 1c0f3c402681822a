/*
 * Entry point installed in the fragment component; Hilt_WearableSelectionFragment casts its
 * component to this to inject a WearableSelectionFragment.
 */
package com.teldelor.move5.application.ui.wearableselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WearableSelectionFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface WearableSelectionFragment_GeneratedInjector {
    void injectWearableSelectionFragment(WearableSelectionFragment wearableSelectionFragment);
}
