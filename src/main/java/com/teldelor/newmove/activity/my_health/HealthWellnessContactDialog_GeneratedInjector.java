/*
 * Entry point installed in FragmentComponent, matching the FragmentComponentManager that
 * Hilt_HealthWellnessContactDialog uses; the dialog casts its component to it to inject
 * HealthWellnessContactDialog's members.
 */
package com.teldelor.newmove.activity.my_health;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HealthWellnessContactDialog.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface HealthWellnessContactDialog_GeneratedInjector {
  void inject(HealthWellnessContactDialog healthWellnessContactDialog);
}
