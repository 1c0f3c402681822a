/*
 * Hilt entry point installed in FragmentComponent. Its inject method is what
 * Hilt_OnBoardingFragment calls, after casting the component, to fill OnBoardingFragment's
 * injected fields.
 */
package com.teldelor.newmove.on_boarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = OnBoardingFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnBoardingFragment_GeneratedInjector {
  /**
   * Receives the concrete fragment, so the base class casts itself before calling it.
   */
  void inject(OnBoardingFragment onBoardingFragment);
}
