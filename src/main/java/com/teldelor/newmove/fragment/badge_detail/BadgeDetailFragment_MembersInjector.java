package com.teldelor.newmove.fragment.badge_detail;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.base.NetworkErrorManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BadgeDetailFragment_MembersInjector implements MembersInjector<BadgeDetailFragment> {
  public static void injectAnalyticsManager(BadgeDetailFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectBadgeDetailView(BadgeDetailFragment instance,
      BadgeDetailView badgeDetailView) {
    instance.badgeDetailView = badgeDetailView;
  }

  public static void injectNetworkErrorManager(BadgeDetailFragment instance,
      NetworkErrorManager networkErrorManager) {
    instance.networkErrorManager = networkErrorManager;
  }
}
