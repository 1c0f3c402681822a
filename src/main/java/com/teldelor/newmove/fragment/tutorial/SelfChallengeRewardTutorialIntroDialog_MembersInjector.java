/*
 * Fills the TutorialManager and AnalyticsManager fields of a
 * SelfChallengeRewardTutorialIntroDialog. injectMembers pulls one value from each provider,
 * tutorial manager first, and hands it to a static setter. The setters can also be called alone,
 * for example to place test doubles.
 */
package com.teldelor.newmove.fragment.tutorial;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelfChallengeRewardTutorialIntroDialog_MembersInjector implements MembersInjector<SelfChallengeRewardTutorialIntroDialog> {
  private final Provider<TutorialManager> tutorialManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SelfChallengeRewardTutorialIntroDialog_MembersInjector(Provider<TutorialManager> tutorialManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.tutorialManagerProvider = tutorialManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(SelfChallengeRewardTutorialIntroDialog instance) {
    // The tutorial manager is set before analytics; the order only matters if either provider has
    // side effects.
    injectTutorialManager(instance, tutorialManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectTutorialManager(SelfChallengeRewardTutorialIntroDialog instance,
      TutorialManager tutorialManager) {
    // Plain field assignment, with no null check on the passed value.
    instance.tutorialManager = tutorialManager;
  }

  public static void injectAnalyticsManager(SelfChallengeRewardTutorialIntroDialog instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
