/*
 * Entry point installed in the fragment component. Hilt_ForgotPasswordDetailFragment casts its
 * component to this interface and calls the one method to fill the detail fragment's injected
 * fields.
 */
package com.teldelor.newmove.forgot_password.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForgotPasswordDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForgotPasswordDetailFragment_GeneratedInjector {
  void injectDetailFragment(ForgotPasswordDetailFragment forgotPasswordDetailFragment);
}
