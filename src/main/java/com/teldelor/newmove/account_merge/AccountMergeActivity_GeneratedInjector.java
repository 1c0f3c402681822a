/*
 * Hilt entry point in the activity component; Hilt_AccountMergeActivity casts its component to
 * this type and calls the method to inject the activity.
 */
package com.teldelor.newmove.account_merge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AccountMergeActivity.class)
@GeneratedEntryPoint
public interface AccountMergeActivity_GeneratedInjector {

  void injectAccountMergeActivity(AccountMergeActivity accountMergeActivity);

}
