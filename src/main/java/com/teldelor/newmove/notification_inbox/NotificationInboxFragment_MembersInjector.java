/*
 * Sets the five injected fields of NotificationInboxFragment with one static method per field, and
 * each method assigns its argument straight to the instance. The fields must be reachable from
 * this package for the assignments to compile. Every method stores whatever it receives, including
 * null, and the calls can run in any order because each touches a separate field.
 */
package com.teldelor.newmove.notification_inbox;

import com.teldelor.newmove.fragment.common_dialog.util.ErrorDialogManager;
import com.teldelor.newmove.rewards.rewardz.RewardzManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.navigation.BottomNavigationManager;
import com.teldelor.newmove.tool.navigation.RedirectManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationInboxFragment_MembersInjector implements MembersInjector<NotificationInboxFragment> {
  @Override
  public void injectMembers(NotificationInboxFragment instance) {
    // Fields are set through the static inject methods below.
  }

  /**
   * Each inject method overwrites any earlier value, so calling one twice leaves the last argument
   * in place.
   */
  public static void injectAnalyticsManager(NotificationInboxFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectErrorDialogManager(NotificationInboxFragment instance,
      ErrorDialogManager errorDialogManager) {
    instance.errorDialogManager = errorDialogManager;
  }

  public static void injectRedirectManager(NotificationInboxFragment instance,
      RedirectManager redirectManager) {
    instance.redirectManager = redirectManager;
  }

  public static void injectBottomNavigationManager(NotificationInboxFragment instance,
      BottomNavigationManager bottomNavigationManager) {
    instance.bottomNavigationManager = bottomNavigationManager;
  }

  public static void injectRewardzManager(NotificationInboxFragment instance,
      RewardzManager rewardzManager) {
    instance.rewardzManager = rewardzManager;
  }
}
