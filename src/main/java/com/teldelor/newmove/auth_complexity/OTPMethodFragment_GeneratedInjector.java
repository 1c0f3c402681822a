/*
 * Entry point installed in the Hilt fragment component; calling injectOTPMethodFragment hands an
 * OTPMethodFragment to that component for member injection.
 */
package com.teldelor.newmove.auth_complexity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = OTPMethodFragment.class)
@GeneratedEntryPoint
public interface OTPMethodFragment_GeneratedInjector {
  void injectOTPMethodFragment(OTPMethodFragment OTPMethodFragment);
}
