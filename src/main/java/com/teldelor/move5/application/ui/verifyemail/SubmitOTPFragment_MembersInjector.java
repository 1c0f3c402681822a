/*
 * Fills SubmitOTPFragment's injected field. It keeps a Provider of AnalyticsManager, and each
 * injectMembers call asks that provider for an instance and stores it in analyticsManager. The
 * static injectAnalyticsManager does only the store, so it also accepts an instance obtained
 * elsewhere.
 */
package com.teldelor.move5.application.ui.verifyemail;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SubmitOTPFragment_MembersInjector implements MembersInjector<SubmitOTPFragment> {
  /**
   * Asked once per injectMembers call.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SubmitOTPFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<SubmitOTPFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SubmitOTPFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(SubmitOTPFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(SubmitOTPFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
