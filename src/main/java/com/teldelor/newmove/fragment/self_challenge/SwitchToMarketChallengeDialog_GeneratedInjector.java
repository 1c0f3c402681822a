/*
 * Hilt entry point installed in the fragment component; the fragment's component is cast to this
 * interface so that inject can fill a SwitchToMarketChallengeDialog's fields.
 */
package com.teldelor.newmove.fragment.self_challenge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SwitchToMarketChallengeDialog.class)
@GeneratedEntryPoint
public interface SwitchToMarketChallengeDialog_GeneratedInjector {
  void inject(SwitchToMarketChallengeDialog switchToMarketChallengeDialog);
}
