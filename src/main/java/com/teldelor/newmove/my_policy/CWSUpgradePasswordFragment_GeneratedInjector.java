/*
 * Declares the fragment-component entry point for CWSUpgradePasswordFragment.
 * Hilt_CWSUpgradePasswordFragment casts its component to this type and calls inject from
 * injectIfNeeded.
 */
package com.teldelor.newmove.my_policy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CWSUpgradePasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CWSUpgradePasswordFragment_GeneratedInjector {
  void inject(CWSUpgradePasswordFragment cWSUpgradePasswordFragment);
}
