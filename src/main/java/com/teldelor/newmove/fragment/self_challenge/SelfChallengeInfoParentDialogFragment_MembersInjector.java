package com.teldelor.newmove.fragment.self_challenge;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelfChallengeInfoParentDialogFragment_MembersInjector implements MembersInjector<SelfChallengeInfoParentDialogFragment> {
    public static void injectAnalyticsManager(SelfChallengeInfoParentDialogFragment selfChallengeInfoParentDialogFragment, AnalyticsManager analyticsManager) {
        selfChallengeInfoParentDialogFragment.analyticsManager = analyticsManager;
    }
}
