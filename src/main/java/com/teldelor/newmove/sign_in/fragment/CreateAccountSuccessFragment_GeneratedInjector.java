/*
 * Fragment-component entry point used by Hilt_CreateAccountSuccessFragment.inject, which casts the
 * component to this type, to fill a CreateAccountSuccessFragment's fields.
 */
package com.teldelor.newmove.sign_in.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = CreateAccountSuccessFragment.class
)
public interface CreateAccountSuccessFragment_GeneratedInjector {
  void injectCreateAccountSuccessFragment(
      CreateAccountSuccessFragment createAccountSuccessFragment);
}
