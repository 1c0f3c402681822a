/*
 * Fragment-component entry point that Hilt_BiometricToggleDialog casts its component to. It calls
 * injectBiometricToggleDialog on the first attach to have the dialog's members injected.
 */
package com.teldelor.newmove.fragment.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BiometricToggleDialog.class
)
@GeneratedEntryPoint
public interface BiometricToggleDialog_GeneratedInjector {
  void injectBiometricToggleDialog(BiometricToggleDialog biometricToggleDialog);
}
