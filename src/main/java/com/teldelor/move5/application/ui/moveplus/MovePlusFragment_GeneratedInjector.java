/*
 * Entry point in the fragment component; Hilt_MovePlusFragment casts its component to this type
 * and calls inject() to fill MovePlusFragment's fields.
 */
package com.teldelor.move5.application.ui.moveplus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MovePlusFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MovePlusFragment_GeneratedInjector {
  void inject(MovePlusFragment movePlusFragment);
}
