/*
 * Entry point in the Hilt fragment component; Hilt_UpgradePasswordSuccessFragment casts its
 * component to this type and calls injectUpgradePasswordSuccessFragment during attach to fill the
 * fragment's members.
 */
package com.teldelor.newmove.auth_complexity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = UpgradePasswordSuccessFragment.class)
@GeneratedEntryPoint
public interface UpgradePasswordSuccessFragment_GeneratedInjector {
  void injectUpgradePasswordSuccessFragment(
      UpgradePasswordSuccessFragment UpgradePasswordSuccessFragment);
}
