/*
 * Entry point in the fragment component for ForgotUserNameSucessFragment.
 * Hilt_ForgotUserNameSucessFragment casts its component to this interface to call inject.
 */
package com.teldelor.newmove.forgot_username.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ForgotUserNameSucessFragment.class
)
public interface ForgotUserNameSucessFragment_GeneratedInjector {
  void inject(ForgotUserNameSucessFragment forgotUserNameSucessFragment);
}
