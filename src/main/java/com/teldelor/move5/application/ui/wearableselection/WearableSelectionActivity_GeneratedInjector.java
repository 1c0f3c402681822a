/*
 * Entry point installed in the activity component; its single method is how
 * Hilt_WearableSelectionActivity.inject fills a WearableSelectionActivity's fields.
 */
package com.teldelor.move5.application.ui.wearableselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WearableSelectionActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface WearableSelectionActivity_GeneratedInjector {
    void injectWearableSelectionActivity(WearableSelectionActivity wearableSelectionActivity);
}
