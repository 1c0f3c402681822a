/*
 * Fills the activity's analyticsManager field: injectMembers asks the provider for an
 * AnalyticsManager on each call and hands it to the static setter.
 */
package com.teldelor.move5.application.ui.deviceselection;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DeviceSelectionActivity_MembersInjector implements MembersInjector<DeviceSelectionActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public DeviceSelectionActivity_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(DeviceSelectionActivity instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Static so a caller already holding an AnalyticsManager can set the field without a provider;
   * the field must stay visible to this package for the assignment to compile.
   */
  public static void injectAnalyticsManager(DeviceSelectionActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
