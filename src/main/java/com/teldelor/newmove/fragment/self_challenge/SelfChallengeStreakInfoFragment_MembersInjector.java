/*
 * Fills three fields of a SelfChallengeStreakInfoFragment, analyticsManager, appData and logic,
 * from Providers. injectMembers takes one value from each provider and passes it to a public
 * static setter that assigns the field directly.
 */
package com.teldelor.newmove.fragment.self_challenge;

import com.teldelor.move.data.AppData;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.self_challenge.SelfChallengeLogic;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelfChallengeStreakInfoFragment_MembersInjector implements MembersInjector<SelfChallengeStreakInfoFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AppData> appDataProvider;

  /**
   * Feeds the fragment's field named logic, not selfChallengeLogic; only injectSelfChallengeLogic
   * links the two names.
   */
  private final Provider<SelfChallengeLogic> selfChallengeLogicProvider;

  public SelfChallengeStreakInfoFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppData> appDataProvider,
      Provider<SelfChallengeLogic> selfChallengeLogicProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appDataProvider = appDataProvider;
    this.selfChallengeLogicProvider = selfChallengeLogicProvider;
  }

  @Override
  public void injectMembers(SelfChallengeStreakInfoFragment instance) {
    // The order is analytics, app data, then logic; a throwing provider leaves the later fields
    // unset.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAppData(instance, appDataProvider.get());
    injectSelfChallengeLogic(instance, selfChallengeLogicProvider.get());
  }

    public static void injectAnalyticsManager(SelfChallengeStreakInfoFragment selfChallengeStreakInfoFragment, AnalyticsManager analyticsManager) {
        selfChallengeStreakInfoFragment.analyticsManager = analyticsManager;
    }

    /**
     * Overwrites appData on each call, so a second injection swaps in whatever the provider
     * returns at that time.
     */
    public static void injectAppData(SelfChallengeStreakInfoFragment selfChallengeStreakInfoFragment, AppData appData) {
        selfChallengeStreakInfoFragment.appData = appData;
    }

    public static void injectSelfChallengeLogic(SelfChallengeStreakInfoFragment selfChallengeStreakInfoFragment, SelfChallengeLogic selfChallengeLogic) {
        // The field written is logic; renaming either side breaks this assignment at compile time.
        selfChallengeStreakInfoFragment.logic = selfChallengeLogic;
    }
}
