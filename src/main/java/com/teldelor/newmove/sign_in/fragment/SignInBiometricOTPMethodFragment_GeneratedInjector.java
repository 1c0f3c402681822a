/*
 * Entry point that FragmentComponent exposes, so Hilt can inject a
 * SignInBiometricOTPMethodFragment with the bindings of that component.
 */
package com.teldelor.newmove.sign_in.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SignInBiometricOTPMethodFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SignInBiometricOTPMethodFragment_GeneratedInjector {
  /**
   * Injects the given fragment instance itself rather than returning a new one.
   */
  void injectSignInBiometricOTPMethodFragment(
      SignInBiometricOTPMethodFragment signInBiometricOTPMethodFragment);
}
