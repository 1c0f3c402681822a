/*
 * Fragment-component entry point through which Hilt_ActivateMoveFragment.inject fills an
 * ActivateMoveFragment's fields.
 */
package com.teldelor.newmove.sign_in.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = ActivateMoveFragment.class
)
public interface ActivateMoveFragment_GeneratedInjector {
  void injectActivateMoveFragment(ActivateMoveFragment activateMoveFragment);
}
