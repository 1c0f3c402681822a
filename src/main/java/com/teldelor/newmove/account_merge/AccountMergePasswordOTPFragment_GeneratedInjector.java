/*
 * Hilt entry point in the fragment component; injectMembers() in
 * Hilt_AccountMergePasswordOTPFragment casts the component to this type and calls it to inject the
 * fragment.
 */
package com.teldelor.newmove.account_merge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AccountMergePasswordOTPFragment.class)
@GeneratedEntryPoint
public interface AccountMergePasswordOTPFragment_GeneratedInjector {

  void injectAccountMergePasswordOTPFragment(AccountMergePasswordOTPFragment accountMergePasswordOTPFragment);

}
