/*
 * Entry point in the Hilt fragment component; Hilt_VerifyOTPFragment casts its component to this
 * type to inject a VerifyOTPFragment on attach.
 */
package com.teldelor.newmove.auth_complexity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = VerifyOTPFragment.class)
@GeneratedEntryPoint
public interface VerifyOTPFragment_GeneratedInjector {
  void injectVerifyOTPFragment(VerifyOTPFragment VerifyOTPFragment);
}
