/*
 * Entry point installed in the fragment component; Hilt_VerifyStaffOrAgentDialog casts its
 * component to this interface and calls the method to fill the dialog's injected fields on attach.
 */
package com.teldelor.newmove.fragment.setting.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VerifyStaffOrAgentDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VerifyStaffOrAgentDialog_GeneratedInjector {
  void injectVerifyStaffOrAgentDialog(VerifyStaffOrAgentDialog verifyStaffOrAgentDialog);
}
