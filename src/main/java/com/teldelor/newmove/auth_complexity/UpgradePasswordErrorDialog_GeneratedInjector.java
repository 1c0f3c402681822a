/*
 * Entry point in the Hilt fragment component that injects an UpgradePasswordErrorDialog, so the
 * dialog is injected through the fragment component like the fragments here.
 */
package com.teldelor.newmove.auth_complexity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = UpgradePasswordErrorDialog.class)
@GeneratedEntryPoint
public interface UpgradePasswordErrorDialog_GeneratedInjector {
  void injectUpgradePasswordErrorDialog(
      UpgradePasswordErrorDialog UpgradePasswordErrorDialog);
}
