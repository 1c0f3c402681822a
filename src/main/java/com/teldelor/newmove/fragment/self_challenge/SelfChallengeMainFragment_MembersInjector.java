/*
 * Fills the analyticsManager and rewardzManager fields of a SelfChallengeMainFragment. Each
 * injectMembers call asks both stored Providers for a value and passes it to a public static
 * setter that writes the field directly.
 */
package com.teldelor.newmove.fragment.self_challenge;

import com.teldelor.newmove.rewards.rewardz.RewardzManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelfChallengeMainFragment_MembersInjector implements MembersInjector<SelfChallengeMainFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RewardzManager> rewardzManagerProvider;

  /**
   * Keeps both providers for later; no instances are created here.
   */
  public SelfChallengeMainFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RewardzManager> rewardzManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.rewardzManagerProvider = rewardzManagerProvider;
  }

  @Override
  public void injectMembers(SelfChallengeMainFragment instance) {
    // The two setters are independent; if the first provider throws, rewardzManager is left as it
    // was.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectRewardzManager(instance, rewardzManagerProvider.get());
  }

    public static void injectAnalyticsManager(SelfChallengeMainFragment selfChallengeMainFragment, AnalyticsManager analyticsManager) {
        selfChallengeMainFragment.analyticsManager = analyticsManager;
    }

    /**
     * Writes the fragment's rewardzManager field, so that field must be reachable from this
     * package.
     */
    public static void injectRewardzManager(SelfChallengeMainFragment selfChallengeMainFragment, RewardzManager rewardzManager) {
        selfChallengeMainFragment.rewardzManager = rewardzManager;
    }
}
