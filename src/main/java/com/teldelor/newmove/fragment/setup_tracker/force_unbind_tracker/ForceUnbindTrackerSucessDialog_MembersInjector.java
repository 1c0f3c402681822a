/*
 * Injects the analyticsManager field of a ForceUnbindTrackerSucessDialog, taking a value from the
 * provider each time injectMembers is called.
 */
package com.teldelor.newmove.fragment.setup_tracker.force_unbind_tracker;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ForceUnbindTrackerSucessDialog_MembersInjector implements MembersInjector<ForceUnbindTrackerSucessDialog> {
  /**
   * This provider is held without being resolved until injection happens.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ForceUnbindTrackerSucessDialog_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(ForceUnbindTrackerSucessDialog instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * The field is assigned directly, so analyticsManager must not be private. The static form lets
   * other code set the field when it already holds a manager.
   */
  public static void injectAnalyticsManager(ForceUnbindTrackerSucessDialog instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
