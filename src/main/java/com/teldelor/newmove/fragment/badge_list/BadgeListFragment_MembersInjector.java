package com.teldelor.newmove.fragment.badge_list;

import com.teldelor.move.cache.AppCache;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.base.NetworkErrorManager;
import com.teldelor.newmove.tool.navigation.RedirectManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BadgeListFragment_MembersInjector implements MembersInjector<BadgeListFragment> {
  public static void injectBadgeListView(BadgeListFragment instance, BadgeListView badgeListView) {
    instance.badgeListView = badgeListView;
  }

  public static void injectAnalyticsManager(BadgeListFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectNetworkErrorManager(BadgeListFragment instance,
      NetworkErrorManager networkErrorManager) {
    // The NetworkErrorManager is stored in the field named networkErrorManager2, not
    // networkErrorManager.
    instance.networkErrorManager2 = networkErrorManager;
  }

  public static void injectAppCache(BadgeListFragment instance, AppCache appCache) {
    instance.appCache = appCache;
  }

  public static void injectRedirectManager(BadgeListFragment instance,
      RedirectManager redirectManager) {
    instance.redirectManager = redirectManager;
  }
}
