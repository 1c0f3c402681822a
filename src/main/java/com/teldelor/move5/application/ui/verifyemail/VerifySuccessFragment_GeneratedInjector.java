/*
 * Declares the inject method that Hilt's fragment component implements, so the success fragment's
 * base class can fill its @Inject analytics field when attached.
 */
package com.teldelor.move5.application.ui.verifyemail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = VerifySuccessFragment.class)
public interface VerifySuccessFragment_GeneratedInjector {
  void inject(VerifySuccessFragment verifySuccessFragment);
}
