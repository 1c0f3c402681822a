/*
 * An entry point installed in the fragment component. Hilt_InstructionDialogFragment casts that
 * component to this interface and calls inject to fill an InstructionDialogFragment's fields.
 */
package com.teldelor.newmove.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({
    FragmentComponent.class
})
@OriginatingElement(
    topLevelClass = InstructionDialogFragment.class
)
public interface InstructionDialogFragment_GeneratedInjector {
  void inject(InstructionDialogFragment instructionDialogFragment);
}
