/*
 * Declares a Hilt entry point on ActivityComponent whose inject method supplies the dependencies
 * of a MoveProgramDetailsActivity instance.
 */
package com.teldelor.newmove.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoveProgramDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MoveProgramDetailsActivity_GeneratedInjector {
  void inject(MoveProgramDetailsActivity moveProgramDetailsActivity);
}
