/*
 * Fragment-component entry point exposing inject for a NotificationToggleDialog, tied to that
 * class through OriginatingElement.
 */
package com.teldelor.newmove.fragment.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = NotificationToggleDialog.class
)
public interface NotificationToggleDialog_GeneratedInjector {
    void inject(NotificationToggleDialog dialog);
}
