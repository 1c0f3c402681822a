/*
 * Injects the single AnalyticsManager dependency into a BillingOptionDialog. injectMembers reads
 * the stored provider once per call and passes the value to the static setter, which assigns the
 * dialog's analyticsManager field directly.
 */
package com.teldelor.move5.application.ui.moveplus;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BillingOptionDialog_MembersInjector implements MembersInjector<BillingOptionDialog> {
  private Provider<AnalyticsManager> analyticsManagerProvider;

  public BillingOptionDialog_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(BillingOptionDialog instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Works without the provider; it overwrites the field on every call, null included.
   */
  public static void injectAnalyticsManager(BillingOptionDialog instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
