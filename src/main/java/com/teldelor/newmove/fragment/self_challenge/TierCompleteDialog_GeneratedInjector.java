/*
 * Hilt entry point in the fragment component; the component implements inject, which fills the
 * fields of a TierCompleteDialog.
 */
package com.teldelor.newmove.fragment.self_challenge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TierCompleteDialog.class)
@GeneratedEntryPoint
public interface TierCompleteDialog_GeneratedInjector {
  void inject(TierCompleteDialog tierCompleteDialog);
}
