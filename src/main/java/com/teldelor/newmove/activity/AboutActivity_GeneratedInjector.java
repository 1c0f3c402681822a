/*
 * Hilt entry point on the activity component; its one method fills AboutActivity's injected
 * members when Hilt_AboutActivity casts its component to this type.
 */
package com.teldelor.newmove.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AboutActivity.class)
@GeneratedEntryPoint
public interface AboutActivity_GeneratedInjector {
  void injectAboutActivity(AboutActivity aboutActivity);
}
