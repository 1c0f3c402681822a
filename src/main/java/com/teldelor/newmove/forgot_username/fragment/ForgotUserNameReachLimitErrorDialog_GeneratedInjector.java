/*
 * Entry point in the fragment component for ForgotUserNameReachLimitErrorDialog.
 * Hilt_ForgotUserNameReachLimitErrorDialog casts its component to this interface and calls inject
 * after the dialog attaches.
 */
package com.teldelor.newmove.forgot_username.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ForgotUserNameReachLimitErrorDialog.class
)
public interface ForgotUserNameReachLimitErrorDialog_GeneratedInjector {
  void inject(ForgotUserNameReachLimitErrorDialog forgotUserNameReachLimitErrorDialog);
}
