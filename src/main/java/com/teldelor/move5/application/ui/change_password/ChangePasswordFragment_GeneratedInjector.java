/*
 * Declares the Hilt entry point, installed in the fragment component, that injects a
 * ChangePasswordFragment's members. Hilt_ChangePasswordFragment casts its generatedComponent()
 * result to this type and calls injectFragment once.
 */
package com.teldelor.move5.application.ui.change_password;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangePasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn({
    FragmentComponent.class
})
public interface ChangePasswordFragment_GeneratedInjector {
  /**
   * @param fragment Injects this ChangePasswordFragment.
   */
  void injectFragment(ChangePasswordFragment fragment);
}
