package com.teldelor.newmove.fragment.self_challenge;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SelfChallengeMainFragment.class)
@InstallIn
@GeneratedEntryPoint
public interface SelfChallengeMainFragment_GeneratedInjector {
    void injectMainFragment(SelfChallengeMainFragment selfChallengeMainFragment);
}
