/*
 * Declares the Hilt entry point in the fragment component that injects an
 * AccountDeletedErrorFragment's fields; the fragment's base class casts its component to this
 * interface to call it.
 */
package com.teldelor.newmove.delete_account;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AccountDeletedErrorFragment.class)
@GeneratedEntryPoint
public interface AccountDeletedErrorFragment_GeneratedInjector {
  void injectAccountDeletedErrorFragment(AccountDeletedErrorFragment accountDeletedErrorFragment);
}
