/*
 * Entry point installed in the Hilt fragment component; injectUpgradePasswordFragment passes an
 * UpgradePasswordFragment to that component to fill its members.
 */
package com.teldelor.newmove.auth_complexity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = UpgradePasswordFragment.class)
@GeneratedEntryPoint
public interface UpgradePasswordFragment_GeneratedInjector {
  void injectUpgradePasswordFragment(UpgradePasswordFragment UpgradePasswordFragment);
}
