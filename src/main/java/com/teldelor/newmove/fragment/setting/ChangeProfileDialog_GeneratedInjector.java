/*
 * Fragment-component entry point that Hilt_ChangeProfileDialog casts its component to. It calls
 * injectChangeProfileDialog on the first attach to inject the dialog's members.
 */
package com.teldelor.newmove.fragment.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChangeProfileDialog.class
)
@GeneratedEntryPoint
public interface ChangeProfileDialog_GeneratedInjector {
  void injectChangeProfileDialog(ChangeProfileDialog changeProfileDialog);
}
