package com.teldelor.newmove.auth_complexity;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Assigns the AnalyticsManager to the fragment's package-visible field. Renaming that field breaks
 * this class.
 */
@DaggerGenerated
@QualifierMetadata
public final class UpgradePasswordSuccessFragment_MembersInjector implements MembersInjector<UpgradePasswordSuccessFragment> {
  public static void injectAnalyticsManager(UpgradePasswordSuccessFragment fragment,
      AnalyticsManager analyticsManager) {
    fragment.analyticsManager = analyticsManager;
  }
}
