package com.teldelor.newmove.fragment.leadgen;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LeadGenTermsFragment_MembersInjector implements MembersInjector<LeadGenTermsFragment> {
  /**
   * Assigns the field directly, so analyticsManager must stay non-private on LeadGenTermsFragment
   * and keep this name.
   */
  public static void injectAnalyticsManager(LeadGenTermsFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
