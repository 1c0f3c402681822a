/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * MyHealthFragment receives its injected members.
 */
package com.teldelor.move5.application.ui.moveplus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyHealthFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyHealthFragment_GeneratedInjector {
  void injectMyHealthFragment(MyHealthFragment myHealthFragment);
}
