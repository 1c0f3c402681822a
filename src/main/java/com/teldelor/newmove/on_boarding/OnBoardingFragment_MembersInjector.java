/*
 * Dagger members injector for OnBoardingFragment. injectMembers asks the stored provider for an
 * AnalyticsManager and writes it into the fragment's analyticsManager field through the static
 * injectAnalyticsManager.
 */
package com.teldelor.newmove.on_boarding;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OnBoardingFragment_MembersInjector implements MembersInjector<OnBoardingFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public OnBoardingFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(OnBoardingFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Assigns the field directly. The field therefore cannot be private, and it is only set once
   * injection runs.
   */
  public static void injectAnalyticsManager(OnBoardingFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
