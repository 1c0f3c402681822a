/*
 * Sets the single analyticsManager field of a SelfChallengeHistoryFragment from a Provider,
 * fetching a value each time injectMembers runs.
 */
package com.teldelor.newmove.fragment.self_challenge;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelfChallengeHistoryFragment_MembersInjector implements MembersInjector<SelfChallengeHistoryFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SelfChallengeHistoryFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(SelfChallengeHistoryFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

    /**
     * A direct field write, so the fragment's analyticsManager must be visible in this package;
     * calling this again overwrites the earlier value.
     */
    public static void injectAnalyticsManager(SelfChallengeHistoryFragment selfChallengeHistoryFragment, AnalyticsManager analyticsManager) {
        selfChallengeHistoryFragment.analyticsManager = analyticsManager;
    }
}
