package com.teldelor.newmove.delete_account;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountDeletionWarningFragment_MembersInjector implements MembersInjector<AccountDeletionWarningFragment> {
  public static void injectAnalyticsManager(AccountDeletionWarningFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
