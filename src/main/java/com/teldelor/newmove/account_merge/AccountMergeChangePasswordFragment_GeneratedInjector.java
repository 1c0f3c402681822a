/*
 * Hilt entry point in the fragment component; Hilt_AccountMergeChangePasswordFragment casts its
 * component to this type in injectIfNeeded() and calls the method to inject the fragment.
 */
package com.teldelor.newmove.account_merge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AccountMergeChangePasswordFragment.class)
@GeneratedEntryPoint
public interface AccountMergeChangePasswordFragment_GeneratedInjector {

  void injectAccountMergeChangePasswordFragment(AccountMergeChangePasswordFragment accountMergeChangePasswordFragment);

}
