/*
 * Declares the single method the fragment component implements to fill a
 * TerminatedDialogFragment's fields. Hilt_TerminatedDialogFragment casts its component to this
 * type and calls the method from inject, at most once per instance.
 */
package com.teldelor.newmove.fragment.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Entry point through which Hilt injects TerminatedDialogFragment.
@OriginatingElement(
    topLevelClass = TerminatedDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TerminatedDialogFragment_GeneratedInjector {
  void injectTerminatedDialogFragment(TerminatedDialogFragment terminatedDialogFragment);
}
