/*
 * Hilt entry point in the fragment component used to inject a VerifyEmailQuitDialogFragment during
 * attach.
 */
package com.teldelor.newmove.fragment.verify_email;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VerifyEmailQuitDialogFragment.class
)
@GeneratedEntryPoint
public interface VerifyEmailQuitDialogFragment_GeneratedInjector {
  void inject(VerifyEmailQuitDialogFragment verifyEmailQuitDialogFragment);
}
