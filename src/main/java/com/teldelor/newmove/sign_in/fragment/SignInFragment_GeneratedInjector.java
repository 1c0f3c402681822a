/*
 * Hilt entry point in FragmentComponent through which a SignInFragment receives its injected
 * fields.
 */
package com.teldelor.newmove.sign_in.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SignInFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SignInFragment_GeneratedInjector {
  /**
   * Returns nothing, because injection acts on the passed fragment.
   */
  void injectSignInFragment(SignInFragment signInFragment);
}
