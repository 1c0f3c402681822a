/*
 * Declares the injection entry point for MoveProgramDetailsFragment, installed in
 * FragmentComponent so the fragment's component can inject it.
 */
package com.teldelor.newmove.fragment.program_details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoveProgramDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface MoveProgramDetailsFragment_GeneratedInjector {
  void injectMoveProgramDetailsFragment(MoveProgramDetailsFragment moveProgramDetailsFragment);
}
