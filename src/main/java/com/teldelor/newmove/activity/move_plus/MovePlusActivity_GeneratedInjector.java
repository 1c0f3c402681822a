/*
 * Entry point installed in ActivityComponent that Hilt_MovePlusActivity casts the activity
 * component to in order to inject MovePlusActivity's members.
 */
package com.teldelor.newmove.activity.move_plus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MovePlusActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface MovePlusActivity_GeneratedInjector {
  void inject(MovePlusActivity movePlusActivity);
}
