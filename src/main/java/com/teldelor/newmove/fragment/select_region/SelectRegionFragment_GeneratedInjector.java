/*
 * Entry point installed in the fragment component; Hilt_SelectRegionFragment casts its generated
 * component to this type and calls the method below to fill the fragment's fields.
 */
package com.teldelor.newmove.fragment.select_region;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectRegionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectRegionFragment_GeneratedInjector {
  void injectSelectRegionFragment(SelectRegionFragment selectRegionFragment);
}
