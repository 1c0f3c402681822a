/*
 * Declares the injection entry point for StepDiagnosticDetailFragment.
 * Hilt_StepDiagnosticDetailFragment casts its fragment component to this interface and calls
 * inject once during attach.
 */
package com.teldelor.newmove.fragment.step_detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StepDiagnosticDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StepDiagnosticDetailFragment_GeneratedInjector {
  void inject(StepDiagnosticDetailFragment stepDiagnosticDetailFragment);
}
