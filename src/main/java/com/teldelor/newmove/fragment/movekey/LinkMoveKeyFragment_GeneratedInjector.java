/*
 * Entry point in the fragment component; Hilt_LinkMoveKeyFragment casts its component to this type
 * and calls injectLinkMoveKeyFragment to fill the fragment's fields.
 */
package com.teldelor.newmove.fragment.movekey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LinkMoveKeyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LinkMoveKeyFragment_GeneratedInjector {
  void injectLinkMoveKeyFragment(LinkMoveKeyFragment linkMoveKeyFragment);
}
