/*
 * Sets an AccountMergeInfoFragment's AnalyticsManager. injectMembers obtains an instance from the
 * provider passed at construction, and the static helper writes it into the fragment's field. Each
 * call asks the provider again; the Hilt base class uses its injected flag to prevent a second
 * call.
 */
package com.teldelor.newmove.account_merge;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountMergeInfoFragment_MembersInjector implements MembersInjector<AccountMergeInfoFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AccountMergeInfoFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(AccountMergeInfoFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(AccountMergeInfoFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
