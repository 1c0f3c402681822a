package com.teldelor.newmove.fragment.self_challenge;

import com.teldelor.newmove.rewards.rewardz.RewardzManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelfChallengeMainFragment_MembersInjector implements MembersInjector<SelfChallengeMainFragment> {
    public static void injectAnalyticsManager(SelfChallengeMainFragment selfChallengeMainFragment, AnalyticsManager analyticsManager) {
        selfChallengeMainFragment.analyticsManager = analyticsManager;
    }

    public static void injectRewardzManager(SelfChallengeMainFragment selfChallengeMainFragment, RewardzManager rewardzManager) {
        selfChallengeMainFragment.rewardzManager = rewardzManager;
    }
}
