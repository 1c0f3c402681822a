/*
 * Entry point in the fragment component that Hilt_LinkMoveKeyInstructionDialogFragment casts its
 * component to; its one method injects the dialog's fields.
 */
package com.teldelor.newmove.fragment.movekey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LinkMoveKeyInstructionDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LinkMoveKeyInstructionDialogFragment_GeneratedInjector {
  void injectLinkMoveKeyInstructionDialogFragment(
      LinkMoveKeyInstructionDialogFragment linkMoveKeyInstructionDialogFragment);
}
