/*
 * Entry point installed in FragmentComponent, so Hilt can inject a SignInSetupBiometricFragment.
 */
package com.teldelor.newmove.sign_in.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SignInSetupBiometricFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SignInSetupBiometricFragment_GeneratedInjector {
  /**
   * Injects the passed fragment's fields using that component's bindings and returns nothing.
   */
  void injectSignInSetupBiometricFragment(
      SignInSetupBiometricFragment signInSetupBiometricFragment);
}
