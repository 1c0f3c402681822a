/*
 * Injects a SelfChallengeRewardInfoFragment's analyticsManager and selfChallengeLogic from
 * Providers held since construction. injectMembers fetches one object per provider and routes each
 * through a static setter that assigns the matching field.
 */
package com.teldelor.newmove.fragment.self_challenge;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.self_challenge.SelfChallengeLogic;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelfChallengeRewardInfoFragment_MembersInjector implements MembersInjector<SelfChallengeRewardInfoFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Queried again on every injectMembers call, so repeated injection may hand the fragment a
   * different SelfChallengeLogic unless its binding is scoped.
   */
  private final Provider<SelfChallengeLogic> selfChallengeLogicProvider;

  public SelfChallengeRewardInfoFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SelfChallengeLogic> selfChallengeLogicProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.selfChallengeLogicProvider = selfChallengeLogicProvider;
  }

  @Override
  public void injectMembers(SelfChallengeRewardInfoFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // Runs after the analytics field is set; neither setter reads the other field.
    injectSelfChallengeLogic(instance, selfChallengeLogicProvider.get());
  }

    public static void injectAnalyticsManager(SelfChallengeRewardInfoFragment selfChallengeRewardInfoFragment, AnalyticsManager analyticsManager) {
        selfChallengeRewardInfoFragment.analyticsManager = analyticsManager;
    }

    /**
     * Direct assignment to selfChallengeLogic with no checks; it can be used alone to set that
     * field.
     */
    public static void injectSelfChallengeLogic(SelfChallengeRewardInfoFragment selfChallengeRewardInfoFragment, SelfChallengeLogic selfChallengeLogic) {
        selfChallengeRewardInfoFragment.selfChallengeLogic = selfChallengeLogic;
    }
}
