/*
 * Entry point installed in the fragment component. Hilt_ForgotPasswordVerifyOTPFragment casts its
 * component to this interface and calls the one method to inject the OTP fragment.
 */
package com.teldelor.newmove.forgot_password.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForgotPasswordVerifyOTPFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForgotPasswordVerifyOTPFragment_GeneratedInjector {
  void injectVerifyOTPFragment(ForgotPasswordVerifyOTPFragment forgotPasswordVerifyOTPFragment);
}
