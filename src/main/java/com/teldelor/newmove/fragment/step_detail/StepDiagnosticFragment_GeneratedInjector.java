/*
 * Declares an entry point, installed in the fragment component, through which a
 * StepDiagnosticFragment instance is handed to the component so that its injectable fields can be
 * filled in.
 */
package com.teldelor.newmove.fragment.step_detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = StepDiagnosticFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StepDiagnosticFragment_GeneratedInjector {
    void inject(StepDiagnosticFragment stepDiagnosticFragment);
}
