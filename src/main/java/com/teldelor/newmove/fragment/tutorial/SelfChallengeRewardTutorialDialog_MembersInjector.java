/*
 * Injects an AnalyticsManager into a SelfChallengeRewardTutorialDialog. It takes the value from
 * the provider at injection time and writes it straight into the dialog's field.
 */
package com.teldelor.newmove.fragment.tutorial;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelfChallengeRewardTutorialDialog_MembersInjector implements MembersInjector<SelfChallengeRewardTutorialDialog> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SelfChallengeRewardTutorialDialog_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(SelfChallengeRewardTutorialDialog instance) {
    // Calls the provider on each injection, so the provider's scope decides whether instances are
    // shared.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(SelfChallengeRewardTutorialDialog instance, AnalyticsManager analyticsManager) {
    // Writes the field directly, so it must be visible from this package.
    instance.analyticsManager = analyticsManager;
  }
}
