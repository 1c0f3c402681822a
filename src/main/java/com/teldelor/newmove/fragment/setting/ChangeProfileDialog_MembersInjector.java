package com.teldelor.newmove.fragment.setting;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ChangeProfileDialog_MembersInjector implements MembersInjector<ChangeProfileDialog> {
  public static void injectAnalyticsManager(ChangeProfileDialog instance,
      AnalyticsManager analyticsManager) {
    // Writes the field directly, so analyticsManager must stay non-private in ChangeProfileDialog.
    // The value is stored as passed, with no null check.
    instance.analyticsManager = analyticsManager;
  }
}
