/*
 * Lets Hilt's fragment-level component inject a RegisterBiometricVerifyOTPFragment, since the
 * interface is installed in FragmentComponent.
 */
package com.teldelor.newmove.sign_in.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RegisterBiometricVerifyOTPFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegisterBiometricVerifyOTPFragment_GeneratedInjector {
  /**
   * Calling this fills the given fragment's injected fields from the component's bindings and
   * returns nothing.
   */
  void injectRegisterBiometricVerifyOTPFragment(
      RegisterBiometricVerifyOTPFragment registerBiometricVerifyOTPFragment);
}
