/*
 * Entry point in the fragment component whose inject method the Hilt base class calls, after
 * casting generatedComponent(), to fill VerifyStaffOrAgentFragment's fields.
 */
package com.teldelor.newmove.fragment.verify_staff_or_agent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VerifyStaffOrAgentFragment.class
)
@GeneratedEntryPoint
public interface VerifyStaffOrAgentFragment_GeneratedInjector {
  void inject(VerifyStaffOrAgentFragment verifyStaffOrAgentFragment);
}
