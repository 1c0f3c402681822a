package com.teldelor.newmove.fragment.self_challenge;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelfChallengeHistoryFragment_MembersInjector implements MembersInjector<SelfChallengeHistoryFragment> {
    public static void injectAnalyticsManager(SelfChallengeHistoryFragment selfChallengeHistoryFragment, AnalyticsManager analyticsManager) {
        selfChallengeHistoryFragment.analyticsManager = analyticsManager;
    }
}
