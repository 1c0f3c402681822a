/*
 * Declares the Hilt entry point in the fragment component through which an
 * AccountDeletionWarningFragment receives its injected fields.
 */
package com.teldelor.newmove.delete_account;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AccountDeletionWarningFragment.class)
@GeneratedEntryPoint
public interface AccountDeletionWarningFragment_GeneratedInjector {
  void injectAccountDeletionWarningFragment(AccountDeletionWarningFragment accountDeletionWarningFragment);
}
