package com.teldelor.newmove.fragment.self_challenge;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SelfChallengeInfoParentDialogFragment.class)
@InstallIn
@GeneratedEntryPoint
public interface SelfChallengeInfoParentDialogFragment_GeneratedInjector {
    void injectInfoParentDialogFragment(SelfChallengeInfoParentDialogFragment selfChallengeInfoParentDialogFragment);
}
