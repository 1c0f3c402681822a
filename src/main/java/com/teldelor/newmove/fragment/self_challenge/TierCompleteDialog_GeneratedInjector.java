package com.teldelor.newmove.fragment.self_challenge;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which a TierCompleteDialog receives its injected fields.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface TierCompleteDialog_GeneratedInjector {
  void inject(TierCompleteDialog tierCompleteDialog);
}
