/*
 * Declares the Hilt entry point in the activity component through which an AccountDeletionActivity
 * receives its injected fields.
 */
package com.teldelor.newmove.delete_account;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AccountDeletionActivity.class)
@GeneratedEntryPoint
public interface AccountDeletionActivity_GeneratedInjector {
  void injectAccountDeletionActivity(AccountDeletionActivity accountDeletionActivity);
}
