/*
 * Entry point in the fragment component that Hilt_BackgroundSyncDialog casts its component to,
 * then calls once on attach to inject BackgroundSyncDialog's fields.
 */
package com.teldelor.newmove.fragment.setting.dialog.background_sync;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BackgroundSyncDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BackgroundSyncDialog_GeneratedInjector {
  void injectBackgroundSyncDialog(BackgroundSyncDialog backgroundSyncDialog);
}
