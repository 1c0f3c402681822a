/*
 * Declares the injection entry point for LinkMoveKeyTypeDialog, installed in FragmentComponent so
 * the fragment's component can inject the dialog.
 */
package com.teldelor.newmove.fragment.movekey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LinkMoveKeyTypeDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface LinkMoveKeyTypeDialog_GeneratedInjector {
  void injectLinkMoveKeyTypeDialog(LinkMoveKeyTypeDialog linkMoveKeyTypeDialog);
}
