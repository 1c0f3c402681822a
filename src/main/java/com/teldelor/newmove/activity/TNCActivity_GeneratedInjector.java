/*
 * Hilt entry point on ActivityComponent; Hilt_TNCActivity.injectActivity casts the component to it
 * and calls inject.
 */
package com.teldelor.newmove.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TNCActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TNCActivity_GeneratedInjector {
  void inject(TNCActivity tncActivity);
}
