/*
 * Sets the one AnalyticsManager dependency on a FindClinicsFragment. Each injectMembers call asks
 * the provider for a value and stores it through the static setter, which assigns the fragment's
 * field directly.
 */
package com.teldelor.move5.application.ui.moveplus;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FindClinicsFragment_MembersInjector implements MembersInjector<FindClinicsFragment> {
  private Provider<AnalyticsManager> analyticsManagerProvider;

  public FindClinicsFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(FindClinicsFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Callable on its own with any value, null included; the field simply takes the last value
   * given.
   */
  public static void injectAnalyticsManager(FindClinicsFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
