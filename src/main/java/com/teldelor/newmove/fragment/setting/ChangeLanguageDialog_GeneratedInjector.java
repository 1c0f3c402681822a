/*
 * Fragment-component entry point that Hilt_ChangeLanguageDialog casts its component to. It calls
 * injectChangeLanguageDialog on the first attach to inject the dialog's members.
 */
package com.teldelor.newmove.fragment.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChangeLanguageDialog.class
)
@GeneratedEntryPoint
public interface ChangeLanguageDialog_GeneratedInjector {
  void injectChangeLanguageDialog(ChangeLanguageDialog changeLanguageDialog);
}
