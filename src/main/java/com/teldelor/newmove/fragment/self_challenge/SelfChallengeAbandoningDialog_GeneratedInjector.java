package com.teldelor.newmove.fragment.self_challenge;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SelfChallengeAbandoningDialog.class)
@InstallIn
@GeneratedEntryPoint
public interface SelfChallengeAbandoningDialog_GeneratedInjector {
    void injectAbandoningDialog(SelfChallengeAbandoningDialog selfChallengeAbandoningDialog);
}
