/*
 * Declares the fragment-component entry point for CWSVerifyOTPFragment. Hilt_CWSVerifyOTPFragment
 * casts its component to this type and calls inject once, on attach.
 */
package com.teldelor.newmove.my_policy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CWSVerifyOTPFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CWSVerifyOTPFragment_GeneratedInjector {
  void inject(CWSVerifyOTPFragment cWSVerifyOTPFragment);
}
