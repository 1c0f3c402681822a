package com.teldelor.newmove.fragment.self_challenge;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.self_challenge.SelfChallengeLogic;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelfChallengeRewardInfoFragment_MembersInjector implements MembersInjector<SelfChallengeRewardInfoFragment> {
    public static void injectAnalyticsManager(SelfChallengeRewardInfoFragment selfChallengeRewardInfoFragment, AnalyticsManager analyticsManager) {
        selfChallengeRewardInfoFragment.analyticsManager = analyticsManager;
    }

    public static void injectSelfChallengeLogic(SelfChallengeRewardInfoFragment selfChallengeRewardInfoFragment, SelfChallengeLogic selfChallengeLogic) {
        selfChallengeRewardInfoFragment.selfChallengeLogic = selfChallengeLogic;
    }
}
