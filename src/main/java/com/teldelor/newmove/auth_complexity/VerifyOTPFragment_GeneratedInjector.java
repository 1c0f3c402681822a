package com.teldelor.newmove.auth_complexity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point, called at most once per instance from Hilt_VerifyOTPFragment.injectMembers.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface VerifyOTPFragment_GeneratedInjector {
  void injectVerifyOTPFragment(VerifyOTPFragment VerifyOTPFragment);
}
