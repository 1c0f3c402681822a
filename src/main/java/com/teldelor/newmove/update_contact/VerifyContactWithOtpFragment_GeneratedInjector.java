/*
 * Hilt entry point in the fragment component; Hilt_VerifyContactWithOtpFragment casts its
 * component to this interface and calls inject on the first attach.
 */
package com.teldelor.newmove.update_contact;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VerifyContactWithOtpFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VerifyContactWithOtpFragment_GeneratedInjector {
  void inject(VerifyContactWithOtpFragment verifyContactWithOtpFragment);
}
