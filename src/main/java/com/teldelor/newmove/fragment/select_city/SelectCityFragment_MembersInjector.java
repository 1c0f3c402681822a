/*
 * Sets the single injected field of SelectCityFragment. injectMembers asks the provider for an
 * AnalyticsManager and stores it through injectAnalyticsManager. That static helper writes the
 * field directly, so it can also be called without the provider.
 */
package com.teldelor.newmove.fragment.select_city;

import javax.inject.Provider;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SelectCityFragment_MembersInjector implements MembersInjector<SelectCityFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SelectCityFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(SelectCityFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(SelectCityFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
