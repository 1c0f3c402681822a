/*
 * Fills the analyticsManager field of a DistrictOptionDialog. injectMembers fetches one
 * AnalyticsManager from the provider per call and hands it to the static setter, which can also be
 * used alone.
 */
package com.teldelor.move5.application.ui.moveplus;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DistrictOptionDialog_MembersInjector implements MembersInjector<DistrictOptionDialog> {
  private Provider<AnalyticsManager> analyticsManagerProvider;

  public DistrictOptionDialog_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(DistrictOptionDialog instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Plain field assignment with no checks; a second call replaces the earlier manager.
   */
  public static void injectAnalyticsManager(DistrictOptionDialog instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
