/*
 * Hilt entry point on the fragment component. Hilt_AccountIdentifyOTPFragment casts the component
 * to this type in injectMembers to fill an AccountIdentifyOTPFragment.
 */
package com.teldelor.newmove.sign_in.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = AccountIdentifyOTPFragment.class
)
public interface AccountIdentifyOTPFragment_GeneratedInjector {
  void injectAccountIdentifyOTPFragment(
      AccountIdentifyOTPFragment accountIdentifyOTPFragment);
}
