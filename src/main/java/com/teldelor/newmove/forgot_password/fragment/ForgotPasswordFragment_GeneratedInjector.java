/*
 * Entry point installed in the fragment component. Hilt_ForgotPasswordFragment casts its component
 * to this interface and calls its one method to inject the fragment.
 */
package com.teldelor.newmove.forgot_password.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForgotPasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
