/*
 * Declares the Hilt entry point in the fragment component that injects an
 * AccountDeletionConfirmFragment; its base class reaches it through a cast of the component.
 */
package com.teldelor.newmove.delete_account;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AccountDeletionConfirmFragment.class)
@GeneratedEntryPoint
public interface AccountDeletionConfirmFragment_GeneratedInjector {
  void injectAccountDeletionConfirmFragment(AccountDeletionConfirmFragment accountDeletionConfirmFragment);
}
