package com.teldelor.newmove.auth_complexity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that fills the injected fields of an OTPMethodFragment.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface OTPMethodFragment_GeneratedInjector {
  void injectOTPMethodFragment(OTPMethodFragment OTPMethodFragment);
}
