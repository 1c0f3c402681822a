/*
 * Entry point in the fragment component for ForgotUserNameVerifyOTPFragment.
 * Hilt_ForgotUserNameVerifyOTPFragment casts its component to this interface and calls inject.
 */
package com.teldelor.newmove.forgot_username.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ForgotUserNameVerifyOTPFragment.class
)
public interface ForgotUserNameVerifyOTPFragment_GeneratedInjector {
  void inject(ForgotUserNameVerifyOTPFragment forgotUserNameVerifyOTPFragment);
}
