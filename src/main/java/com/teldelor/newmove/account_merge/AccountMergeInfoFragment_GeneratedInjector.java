package com.teldelor.newmove.account_merge;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The inject() method of Hilt_AccountMergeInfoFragment casts its component to this interface.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface AccountMergeInfoFragment_GeneratedInjector {

  void injectAccountMergeInfoFragment(AccountMergeInfoFragment accountMergeInfoFragment);

}
