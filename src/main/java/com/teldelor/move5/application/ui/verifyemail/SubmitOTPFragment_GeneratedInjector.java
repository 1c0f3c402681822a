/*
 * Declares the hook through which Hilt's fragment component fills SubmitOTPFragment's injected
 * fields; inject must run on the fragment before analyticsManager is read.
 */
package com.teldelor.move5.application.ui.verifyemail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubmitOTPFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubmitOTPFragment_GeneratedInjector {
  void inject(SubmitOTPFragment submitOTPFragment);
}
