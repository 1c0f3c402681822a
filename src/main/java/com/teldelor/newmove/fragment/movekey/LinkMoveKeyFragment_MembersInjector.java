package com.teldelor.newmove.fragment.movekey;

import com.teldelor.move.data.AppData;
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Each method writes one field directly, so analyticsManager, appData, view and
 * progressDialogManager must stay non-private on LinkMoveKeyFragment under these names.
 */
@QualifierMetadata
@DaggerGenerated
public final class LinkMoveKeyFragment_MembersInjector implements MembersInjector<LinkMoveKeyFragment> {
  public static void injectAnalyticsManager(LinkMoveKeyFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectAppData(LinkMoveKeyFragment instance, AppData appData) {
    instance.appData = appData;
  }

  public static void injectView(LinkMoveKeyFragment instance, LinkMoveKeyView view) {
    instance.view = view;
  }

  public static void injectProgressDialogManager(LinkMoveKeyFragment instance,
      ProgressDialogManager progressDialogManager) {
    instance.progressDialogManager = progressDialogManager;
  }
}
