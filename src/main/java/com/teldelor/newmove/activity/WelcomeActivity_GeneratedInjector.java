/*
 * Hilt entry point on ActivityComponent; Hilt_WelcomeActivity.inject casts the component to it and
 * calls inject.
 */
package com.teldelor.newmove.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WelcomeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WelcomeActivity_GeneratedInjector {
  void inject(WelcomeActivity welcomeActivity);
}
