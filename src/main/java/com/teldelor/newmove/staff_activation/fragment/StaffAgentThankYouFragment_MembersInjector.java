/*
 * Fills the analytics, onboarding completion and redirect manager fields of
 * StaffAgentThankYouFragment. injectMembers takes one value from each provider and passes it to
 * the matching static setter, and each setter writes its field directly.
 */
package com.teldelor.newmove.staff_activation.fragment;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.challenge.OnBoardingCompletionManager;
import com.teldelor.newmove.tool.navigation.RedirectManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class StaffAgentThankYouFragment_MembersInjector implements MembersInjector<StaffAgentThankYouFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<OnBoardingCompletionManager> onBoardingCompletionManagerProvider;

  private final Provider<RedirectManager> redirectManagerProvider;

  public StaffAgentThankYouFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<OnBoardingCompletionManager> onBoardingCompletionManagerProvider,
      Provider<RedirectManager> redirectManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.onBoardingCompletionManagerProvider = onBoardingCompletionManagerProvider;
    this.redirectManagerProvider = redirectManagerProvider;
  }

  @Override
  public void injectMembers(StaffAgentThankYouFragment instance) {
    // Providers are queried once each per call, in field order, so each injection may get new or
    // shared objects depending on each binding's scope.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectOnBoardingCompletionManager(instance, onBoardingCompletionManagerProvider.get());
    injectRedirectManager(instance, redirectManagerProvider.get());
  }

  public static void injectAnalyticsManager(StaffAgentThankYouFragment instance,
      AnalyticsManager analyticsManager) {
    // Each static setter is a plain assignment, so a caller can set one field with a value it
    // already holds, and passing null leaves the field null.
    instance.analyticsManager = analyticsManager;
  }

  public static void injectOnBoardingCompletionManager(StaffAgentThankYouFragment instance,
      OnBoardingCompletionManager onBoardingCompletionManager) {
    instance.onBoardingCompletionManager = onBoardingCompletionManager;
  }

  public static void injectRedirectManager(StaffAgentThankYouFragment instance,
      RedirectManager redirectManager) {
    instance.redirectManager = redirectManager;
  }
}
