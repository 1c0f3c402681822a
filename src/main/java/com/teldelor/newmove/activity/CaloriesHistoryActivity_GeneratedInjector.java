/*
 * Hilt entry point on the activity component; Hilt_CaloriesHistoryActivity casts its component to
 * this type and calls the single method to inject CaloriesHistoryActivity.
 */
package com.teldelor.newmove.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CaloriesHistoryActivity.class)
@GeneratedEntryPoint
public interface CaloriesHistoryActivity_GeneratedInjector {
  void injectCaloriesHistoryActivity(CaloriesHistoryActivity caloriesHistoryActivity);
}
