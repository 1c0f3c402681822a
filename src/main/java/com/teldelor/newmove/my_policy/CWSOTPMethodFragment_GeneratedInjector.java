/*
 * Declares the fragment-component entry point for CWSOTPMethodFragment. Hilt_CWSOTPMethodFragment
 * reaches it by casting its component and calls inject from injectIfNeeded.
 */
package com.teldelor.newmove.my_policy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CWSOTPMethodFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CWSOTPMethodFragment_GeneratedInjector {
  void inject(CWSOTPMethodFragment cWSOTPMethodFragment);
}
