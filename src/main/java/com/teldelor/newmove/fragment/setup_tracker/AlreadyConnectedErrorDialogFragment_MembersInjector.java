/*
 * Sets AlreadyConnectedErrorDialogFragment's analyticsManager. injectMembers pulls a value from
 * the provider each time it runs, and the static method assigns one the caller already holds.
 */
package com.teldelor.newmove.fragment.setup_tracker;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AlreadyConnectedErrorDialogFragment_MembersInjector implements MembersInjector<AlreadyConnectedErrorDialogFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stores the provider only; nothing is obtained until injectMembers runs.
   */
  public AlreadyConnectedErrorDialogFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(AlreadyConnectedErrorDialogFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(AlreadyConnectedErrorDialogFragment instance,
      AnalyticsManager analyticsManager) {
    // A direct write, so the field must stay non-private and visible within this package.
    instance.analyticsManager = analyticsManager;
  }
}
