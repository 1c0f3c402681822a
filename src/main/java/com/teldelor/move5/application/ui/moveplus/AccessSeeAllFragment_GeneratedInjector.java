/*
 * Entry point in the fragment component; Hilt_AccessSeeAllFragment.inject() casts its component to
 * this type and calls inject(AccessSeeAllFragment) once per instance.
 */
package com.teldelor.move5.application.ui.moveplus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccessSeeAllFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccessSeeAllFragment_GeneratedInjector {
  void inject(AccessSeeAllFragment accessSeeAllFragment);
}
