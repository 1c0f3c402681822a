/*
 * Gives an UpgradePasswordErrorDialog its one injected field, an AnalyticsManager taken from the
 * provider stored at construction.
 */
package com.teldelor.newmove.auth_complexity;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class UpgradePasswordErrorDialog_MembersInjector implements MembersInjector<UpgradePasswordErrorDialog> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public UpgradePasswordErrorDialog_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(UpgradePasswordErrorDialog instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(UpgradePasswordErrorDialog fragment,
      AnalyticsManager analyticsManager) {
    fragment.analyticsManager = analyticsManager;
  }
}
