/*
 * Declares the entry point through which Hilt's activity component injects VerifyEmailActivity's
 * fields; the activity must go through inject before those fields are read.
 */
package com.teldelor.move5.application.ui.verifyemail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VerifyEmailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VerifyEmailActivity_GeneratedInjector {
  void inject(VerifyEmailActivity verifyEmailActivity);
}
