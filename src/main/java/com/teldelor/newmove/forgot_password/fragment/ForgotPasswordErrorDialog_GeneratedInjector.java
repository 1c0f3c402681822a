/*
 * Entry point installed in the fragment component. Hilt_ForgotPasswordErrorDialog casts its
 * component to this interface and calls its one method to fill the dialog's fields.
 */
package com.teldelor.newmove.forgot_password.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForgotPasswordErrorDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForgotPasswordErrorDialog_GeneratedInjector {
  void injectErrorDialog(ForgotPasswordErrorDialog forgotPasswordErrorDialog);
}
