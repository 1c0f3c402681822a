package com.teldelor.newmove.fragment.self_challenge;

import com.teldelor.move.data.AppData;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.self_challenge.SelfChallengeLogic;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelfChallengeStreakInfoFragment_MembersInjector implements MembersInjector<SelfChallengeStreakInfoFragment> {
    public static void injectAnalyticsManager(SelfChallengeStreakInfoFragment selfChallengeStreakInfoFragment, AnalyticsManager analyticsManager) {
        selfChallengeStreakInfoFragment.analyticsManager = analyticsManager;
    }

    public static void injectAppData(SelfChallengeStreakInfoFragment selfChallengeStreakInfoFragment, AppData appData) {
        selfChallengeStreakInfoFragment.appData = appData;
    }

    public static void injectSelfChallengeLogic(SelfChallengeStreakInfoFragment selfChallengeStreakInfoFragment, SelfChallengeLogic selfChallengeLogic) {
        selfChallengeStreakInfoFragment.selfChallengeLogic = selfChallengeLogic;
    }
}
