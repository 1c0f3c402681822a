/*
 * Entry point installed in FragmentComponent. Hilt_ChallengeJoinAckDialog casts its component to
 * this type and calls inject to fill the dialog's fields.
 */
package com.teldelor.newmove.fragment.challenge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Injects `ChallengeJoinAckDialog` without referencing subclasses of `Hilt_ChallengeJoinAckDialog`
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ChallengeJoinAckDialog.class)
@GeneratedEntryPoint
public interface ChallengeJoinAckDialog_GeneratedInjector {
  /**
   * Hilt_ChallengeJoinAckDialog calls this at most once per dialog instance, guarded by its
   * injected flag.
   */
  void inject(ChallengeJoinAckDialog challengeJoinAckDialog);
}
