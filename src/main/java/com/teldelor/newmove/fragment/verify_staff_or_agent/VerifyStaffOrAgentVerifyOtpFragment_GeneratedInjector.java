/*
 * Entry point in the fragment component; the Hilt base class casts its component to this and calls
 * inject to fill VerifyStaffOrAgentVerifyOtpFragment's fields.
 */
package com.teldelor.newmove.fragment.verify_staff_or_agent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VerifyStaffOrAgentVerifyOtpFragment.class
)
@GeneratedEntryPoint
public interface VerifyStaffOrAgentVerifyOtpFragment_GeneratedInjector {
  void inject(VerifyStaffOrAgentVerifyOtpFragment verifyStaffOrAgentVerifyOtpFragment);
}
