/*
 * Static helpers that assign analyticsManager, appData and progressDialogManager directly into an
 * ActivateMoveFragment. Each helper sets exactly one field and overwrites what was there, with no
 * null check. The fields must remain non-private and reachable from this package.
 */
package com.teldelor.newmove.sign_in.fragment;

import com.teldelor.move.data.AppData;
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ActivateMoveFragment_MembersInjector implements MembersInjector<ActivateMoveFragment> {
  // Members are set through the static inject methods.
  @Override
  public void injectMembers(ActivateMoveFragment instance) {
    throw new UnsupportedOperationException();
  }

  public static void injectAnalyticsManager(ActivateMoveFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * AppData is the only dependency here from outside the newmove packages.
   */
  public static void injectAppData(ActivateMoveFragment instance, AppData appData) {
    instance.appData = appData;
  }

  public static void injectProgressDialogManager(ActivateMoveFragment instance,
      ProgressDialogManager progressDialogManager) {
    instance.progressDialogManager = progressDialogManager;
  }
}
