/*
 * Fragment-component entry point whose injectSetupDialog gives a SelfChallengeSetupDialog the six
 * fields that its members injector assigns.
 */
package com.teldelor.newmove.fragment.self_challenge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SelfChallengeSetupDialog.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SelfChallengeSetupDialog_GeneratedInjector {
    void injectSetupDialog(SelfChallengeSetupDialog selfChallengeSetupDialog);
}
