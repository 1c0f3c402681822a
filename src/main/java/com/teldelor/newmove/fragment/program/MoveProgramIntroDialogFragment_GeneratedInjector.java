/*
 * Declares the injection entry point for MoveProgramIntroDialogFragment, installed in
 * FragmentComponent so the fragment's component can inject it.
 */
package com.teldelor.newmove.fragment.program;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoveProgramIntroDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface MoveProgramIntroDialogFragment_GeneratedInjector {
  void injectMoveProgramIntroDialogFragment(MoveProgramIntroDialogFragment moveProgramIntroDialogFragment);
}
