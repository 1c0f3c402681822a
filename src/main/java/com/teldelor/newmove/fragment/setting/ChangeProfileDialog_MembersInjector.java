/*
 * Fills the analyticsManager field of a ChangeProfileDialog. injectMembers takes one
 * AnalyticsManager from the provider passed in at construction and hands it to the static
 * injectAnalyticsManager, which can also be called directly with an existing instance.
 */
package com.teldelor.newmove.fragment.setting;

import javax.inject.Provider;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ChangeProfileDialog_MembersInjector implements MembersInjector<ChangeProfileDialog> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ChangeProfileDialog_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(ChangeProfileDialog instance) {
    // Each call goes back to the provider; whether the AnalyticsManager is new or shared is
    // decided by how the provider is bound.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(ChangeProfileDialog instance,
      AnalyticsManager analyticsManager) {
    // Writes the field directly, which requires analyticsManager to be non-private and accessible
    // from this package.
    instance.analyticsManager = analyticsManager;
  }
}
