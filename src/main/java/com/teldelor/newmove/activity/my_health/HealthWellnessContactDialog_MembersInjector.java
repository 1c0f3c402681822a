package com.teldelor.newmove.activity.my_health;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HealthWellnessContactDialog_MembersInjector implements MembersInjector<HealthWellnessContactDialog> {
  /**
   * Writes the field directly, so analyticsManager must stay non-private and visible from this
   * package.
   */
  public static void injectAnalyticsManager(HealthWellnessContactDialog instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
