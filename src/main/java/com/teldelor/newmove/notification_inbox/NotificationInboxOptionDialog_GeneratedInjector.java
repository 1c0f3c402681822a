/*
 * Entry point in Hilt's fragment component. Hilt_NotificationInboxOptionDialog casts its component
 * to this type so that inject can fill the dialog's fields.
 */
package com.teldelor.newmove.notification_inbox;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationInboxOptionDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationInboxOptionDialog_GeneratedInjector {
  void inject(NotificationInboxOptionDialog notificationInboxOptionDialog);
}
