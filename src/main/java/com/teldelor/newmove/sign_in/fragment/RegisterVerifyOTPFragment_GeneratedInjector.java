/*
 * Entry point installed in FragmentComponent, so Hilt can inject a RegisterVerifyOTPFragment
 * through that component.
 */
package com.teldelor.newmove.sign_in.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RegisterVerifyOTPFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegisterVerifyOTPFragment_GeneratedInjector {
  /**
   * Fills the passed fragment's injected fields from the fragment component's bindings.
   */
  void injectRegisterVerifyOTPFragment(RegisterVerifyOTPFragment registerVerifyOTPFragment);
}
