/*
 * Hilt entry point in the fragment component; casting the component to this interface and calling
 * the method injects an AccountMergeVerifyOTPFragment.
 */
package com.teldelor.newmove.account_merge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AccountMergeVerifyOTPFragment.class)
@GeneratedEntryPoint
public interface AccountMergeVerifyOTPFragment_GeneratedInjector {

  void injectAccountMergeVerifyOTPFragment(AccountMergeVerifyOTPFragment accountMergeVerifyOTPFragment);

}
