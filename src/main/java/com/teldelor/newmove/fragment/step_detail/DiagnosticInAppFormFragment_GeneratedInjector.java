/*
 * Declares the injection entry point for DiagnosticInAppFormFragment.
 * Hilt_DiagnosticInAppFormFragment casts its fragment component to this interface and calls inject
 * once on attach.
 */
package com.teldelor.newmove.fragment.step_detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiagnosticInAppFormFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DiagnosticInAppFormFragment_GeneratedInjector {
  void inject(DiagnosticInAppFormFragment diagnosticInAppFormFragment);
}
