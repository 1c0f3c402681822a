package com.teldelor.newmove.fragment.self_challenge;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SelfChallengeStreakInfoFragment.class)
@InstallIn
@GeneratedEntryPoint
public interface SelfChallengeStreakInfoFragment_GeneratedInjector {
    void injectStreakInfoFragment(SelfChallengeStreakInfoFragment selfChallengeStreakInfoFragment);
}
