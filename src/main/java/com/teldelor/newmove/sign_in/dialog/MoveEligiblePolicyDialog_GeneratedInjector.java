package com.teldelor.newmove.sign_in.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects the dialog's members.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MoveEligiblePolicyDialog.class
)
public interface MoveEligiblePolicyDialog_GeneratedInjector {
  /**
   * Called at most once per dialog instance, from injectIfNecessary in the Hilt_ base class.
   */
  void injectDialog(MoveEligiblePolicyDialog dialog);
}
