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
public final class AccountDeletedErrorFragment_MembersInjector implements MembersInjector<AccountDeletedErrorFragment> {
  public static void injectAnalyticsManager(AccountDeletedErrorFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
