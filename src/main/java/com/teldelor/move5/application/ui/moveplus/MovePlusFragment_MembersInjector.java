package com.teldelor.move5.application.ui.moveplus;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.base.NetworkErrorManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Each method writes one field directly, so those MovePlusFragment fields must stay visible to
 * this package. Values are stored as given, with no null check.
 */
@QualifierMetadata
@DaggerGenerated
public final class MovePlusFragment_MembersInjector implements MembersInjector<MovePlusFragment> {
  public static void injectAnalyticsManager(MovePlusFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectPackageManager(MovePlusFragment instance,
      MovePlusPackageManager packageManager) {
    instance.packageManager = packageManager;
  }

  public static void injectNetworkErrorManager(MovePlusFragment instance,
      NetworkErrorManager networkErrorManager) {
    instance.networkErrorManager = networkErrorManager;
  }
}
