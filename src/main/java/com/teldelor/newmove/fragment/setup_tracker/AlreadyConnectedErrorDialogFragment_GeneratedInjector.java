/*
 * Entry point in the fragment component; Hilt_AlreadyConnectedErrorDialogFragment reaches its
 * component through this interface and calls the method once to inject
 * AlreadyConnectedErrorDialogFragment.
 */
package com.teldelor.newmove.fragment.setup_tracker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AlreadyConnectedErrorDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AlreadyConnectedErrorDialogFragment_GeneratedInjector {
  void injectAlreadyConnectedErrorDialogFragment(
      AlreadyConnectedErrorDialogFragment alreadyConnectedErrorDialogFragment);
}
