/*
 * Entry point installed in Hilt's fragment component. Hilt_NotificationInboxFragment casts the
 * component to this type and calls inject to fill the fragment's fields.
 */
package com.teldelor.newmove.notification_inbox;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationInboxFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationInboxFragment_GeneratedInjector {
  void inject(NotificationInboxFragment notificationInboxFragment);
}
