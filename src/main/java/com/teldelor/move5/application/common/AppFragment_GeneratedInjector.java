/*
 * Entry point installed in the fragment component. Hilt_AppFragment casts its component to this
 * type and calls the single method to inject the fragment.
 */
package com.teldelor.move5.application.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AppFragment.class)
@GeneratedEntryPoint
public interface AppFragment_GeneratedInjector {
  void injectAppFragment(AppFragment appFragment);
}
