package com.teldelor.newmove.fragment.setting;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ChangeLanguageDialog_MembersInjector implements MembersInjector<ChangeLanguageDialog> {
  public static void injectAnalyticsManager(ChangeLanguageDialog instance,
      AnalyticsManager analyticsManager) {
    // Writes the field directly, so analyticsManager must stay non-private in
    // ChangeLanguageDialog. The value is stored as passed, with no null check.
    instance.analyticsManager = analyticsManager;
  }
}
