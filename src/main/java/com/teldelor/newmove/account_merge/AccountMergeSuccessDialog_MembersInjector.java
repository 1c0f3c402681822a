/*
 * Supplies an AccountMergeSuccessDialog with an AnalyticsManager and an AppCache. The constructor
 * stores one provider for each, injectMembers pulls an instance from both, and two public static
 * helpers write them into the dialog's fields. The helpers only assign, so calling them again
 * replaces the earlier values.
 */
package com.teldelor.newmove.account_merge;

import com.teldelor.move.cache.AppCache;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountMergeSuccessDialog_MembersInjector implements MembersInjector<AccountMergeSuccessDialog> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AppCache> appCacheProvider;

  public AccountMergeSuccessDialog_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppCache> appCacheProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appCacheProvider = appCacheProvider;
  }

  @Override
  public void injectMembers(AccountMergeSuccessDialog instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // Analytics is set before the cache, so if the first provider throws, appCache stays unset.
    injectAppCache(instance, appCacheProvider.get());
  }

  public static void injectAnalyticsManager(AccountMergeSuccessDialog instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectAppCache(AccountMergeSuccessDialog instance, AppCache appCache) {
    instance.appCache = appCache;
  }
}
