package com.teldelor.newmove.account_merge;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_AccountMergeActivity casts its component to this interface to inject the activity.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface AccountMergeActivity_GeneratedInjector {

  void injectAccountMergeActivity(AccountMergeActivity accountMergeActivity);

}
