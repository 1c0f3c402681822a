/*
 * Fragment-component entry point through which a FindClinicsFragment instance is passed to the
 * component for field injection.
 */
package com.teldelor.move5.application.ui.moveplus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FindClinicsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FindClinicsFragment_GeneratedInjector {
  void inject(FindClinicsFragment findClinicsFragment);
}
