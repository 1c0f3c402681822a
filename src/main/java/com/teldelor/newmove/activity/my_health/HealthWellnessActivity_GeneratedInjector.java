/*
 * Entry point installed in ActivityComponent; Hilt_HealthWellnessActivity casts the activity
 * component to it to inject HealthWellnessActivity's members.
 */
package com.teldelor.newmove.activity.my_health;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HealthWellnessActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface HealthWellnessActivity_GeneratedInjector {
  void inject(HealthWellnessActivity healthWellnessActivity);
}
