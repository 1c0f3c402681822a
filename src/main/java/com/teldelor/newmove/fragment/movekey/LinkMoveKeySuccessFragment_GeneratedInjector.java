/*
 * Entry point in the fragment component whose single method, injectLinkMoveKeySuccessFragment, is
 * what Hilt_LinkMoveKeySuccessFragment calls to inject that fragment's fields.
 */
package com.teldelor.newmove.fragment.movekey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LinkMoveKeySuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LinkMoveKeySuccessFragment_GeneratedInjector {
  void injectLinkMoveKeySuccessFragment(LinkMoveKeySuccessFragment linkMoveKeySuccessFragment);
}
