/*
 * Activity-component entry point through which a FindClinicsActivity instance is passed to the
 * component to have its fields injected.
 */
package com.teldelor.move5.application.ui.moveplus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FindClinicsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FindClinicsActivity_GeneratedInjector {
  void inject(FindClinicsActivity findClinicsActivity);
}
