package com.teldelor.newmove.fragment.select_city;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SelectCityFragment_MembersInjector implements MembersInjector<SelectCityFragment> {
  /**
   * Writes the field directly, so analyticsManager cannot be private; null is stored as given.
   */
  public static void injectAnalyticsManager(SelectCityFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
