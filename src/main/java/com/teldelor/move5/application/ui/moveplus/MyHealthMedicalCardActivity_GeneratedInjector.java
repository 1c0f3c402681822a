/*
 * Declares the Hilt entry point, installed in the activity component, whose single method injects
 * members into a MyHealthMedicalCardActivity.
 */
package com.teldelor.move5.application.ui.moveplus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyHealthMedicalCardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyHealthMedicalCardActivity_GeneratedInjector {
  void injectMyHealthMedicalCardActivity(MyHealthMedicalCardActivity myHealthMedicalCardActivity);
}
