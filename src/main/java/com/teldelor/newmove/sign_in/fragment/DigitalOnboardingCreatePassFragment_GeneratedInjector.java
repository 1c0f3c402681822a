/*
 * Entry point installed in the fragment component. Its single method takes a
 * DigitalOnboardingCreatePassFragment and fills its injectable fields when the component is cast
 * to this interface.
 */
package com.teldelor.newmove.sign_in.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = DigitalOnboardingCreatePassFragment.class
)
public interface DigitalOnboardingCreatePassFragment_GeneratedInjector {
  void injectDigitalOnboardingCreatePassFragment(
      DigitalOnboardingCreatePassFragment digitalOnboardingCreatePassFragment);
}
