/*
 * Fragment-component entry point through which a DistrictOptionDialog instance is handed to the
 * component for field injection.
 */
package com.teldelor.move5.application.ui.moveplus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DistrictOptionDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DistrictOptionDialog_GeneratedInjector {
  void inject(DistrictOptionDialog districtOptionDialog);
}
