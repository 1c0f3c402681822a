/*
 * Fragment-component entry point that Hilt_CreateAccountFragment.inject casts to and calls to fill
 * a CreateAccountFragment.
 */
package com.teldelor.newmove.sign_in.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = CreateAccountFragment.class
)
public interface CreateAccountFragment_GeneratedInjector {
  void injectCreateAccountFragment(CreateAccountFragment createAccountFragment);
}
