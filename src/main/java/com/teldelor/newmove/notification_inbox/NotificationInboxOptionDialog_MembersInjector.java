/*
 * Sets the analytics and error dialog fields of NotificationInboxOptionDialog through two static
 * methods, each assigning its argument directly with no null check. The fields need package-level
 * or wider access for these assignments to compile, and the two calls can run in either order
 * because they touch separate fields.
 */
package com.teldelor.newmove.notification_inbox;

import com.teldelor.newmove.fragment.common_dialog.util.ErrorDialogManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationInboxOptionDialog_MembersInjector implements MembersInjector<NotificationInboxOptionDialog> {
  @Override
  public void injectMembers(NotificationInboxOptionDialog instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectAnalyticsManager(NotificationInboxOptionDialog instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectErrorDialogManager(NotificationInboxOptionDialog instance,
      ErrorDialogManager errorDialogManager) {
    instance.errorDialogManager = errorDialogManager;
  }
}
