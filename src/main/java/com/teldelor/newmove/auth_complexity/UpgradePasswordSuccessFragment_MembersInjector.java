/*
 * Injects the single AnalyticsManager field of an UpgradePasswordSuccessFragment from a provider
 * stored at construction.
 */
package com.teldelor.newmove.auth_complexity;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class UpgradePasswordSuccessFragment_MembersInjector implements MembersInjector<UpgradePasswordSuccessFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public UpgradePasswordSuccessFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(UpgradePasswordSuccessFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * No null check is made on either argument.
   */
  public static void injectAnalyticsManager(UpgradePasswordSuccessFragment fragment,
      AnalyticsManager analyticsManager) {
    fragment.analyticsManager = analyticsManager;
  }
}
