/*
 * Entry point installed in the Hilt fragment component, through which that component injects the
 * members of a PasswordSecuredMainFragment in a single call.
 */
package com.teldelor.newmove.auth_complexity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PasswordSecuredMainFragment.class)
@GeneratedEntryPoint
public interface PasswordSecuredMainFragment_GeneratedInjector {
  void injectPasswordSecuredMainFragment(PasswordSecuredMainFragment PasswordSecuredMainFragment);
}
