/*
 * Hilt entry point on ActivityComponent; Hilt_SetupTrackerActivity.inject casts the activity's
 * component to this type and calls inject.
 */
package com.teldelor.newmove.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SetupTrackerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SetupTrackerActivity_GeneratedInjector {
  void inject(SetupTrackerActivity setupTrackerActivity);
}
