/*
 * Fills the analyticsManager field of a HealthWellnessActivity. injectMembers takes one
 * AnalyticsManager from the provider on each call and passes it to the static
 * injectAnalyticsManager, which assigns the field directly; the field therefore has to be
 * reachable from this package.
 */
package com.teldelor.newmove.activity.my_health;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HealthWellnessActivity_MembersInjector implements MembersInjector<HealthWellnessActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HealthWellnessActivity_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(HealthWellnessActivity instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(HealthWellnessActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
