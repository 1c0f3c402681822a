/*
 * Sets the five injected fields of a BadgeListFragment. injectMembers pulls one value from each
 * provider and writes it through a static helper, in the order list view, analytics manager,
 * network error manager, app cache, then redirect manager. The helpers write the fields directly,
 * so the fragment must expose them to this package. Each helper can also set a single field on its
 * own.
 */
package com.teldelor.newmove.fragment.badge_list;

import com.teldelor.move.cache.AppCache;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.base.NetworkErrorManager;
import com.teldelor.newmove.tool.navigation.RedirectManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BadgeListFragment_MembersInjector implements MembersInjector<BadgeListFragment> {
  private final Provider<BadgeListView> badgeListViewProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<NetworkErrorManager> networkErrorManagerProvider;
  private final Provider<AppCache> appCacheProvider;
  private final Provider<RedirectManager> redirectManagerProvider;

  public BadgeListFragment_MembersInjector(Provider<BadgeListView> badgeListViewProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<NetworkErrorManager> networkErrorManagerProvider, Provider<AppCache> appCacheProvider, Provider<RedirectManager> redirectManagerProvider) {
    this.badgeListViewProvider = badgeListViewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.networkErrorManagerProvider = networkErrorManagerProvider;
    this.appCacheProvider = appCacheProvider;
    this.redirectManagerProvider = redirectManagerProvider;
  }

  @Override
  public void injectMembers(BadgeListFragment instance) {
    // A provider that throws stops injection midway, leaving the fields earlier in this order set
    // and the later ones unset.
    injectBadgeListView(instance, badgeListViewProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectNetworkErrorManager(instance, networkErrorManagerProvider.get());
    injectAppCache(instance, appCacheProvider.get());
    injectRedirectManager(instance, redirectManagerProvider.get());
  }

  public static void injectBadgeListView(BadgeListFragment instance, BadgeListView badgeListView) {
    // Plain field assignment; calling it again replaces the view held by the fragment.
    instance.badgeListView = badgeListView;
  }

  public static void injectAnalyticsManager(BadgeListFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectNetworkErrorManager(BadgeListFragment instance,
      NetworkErrorManager networkErrorManager) {
    instance.networkErrorManager = networkErrorManager;
  }

  public static void injectAppCache(BadgeListFragment instance, AppCache appCache) {
    instance.appCache = appCache;
  }

  public static void injectRedirectManager(BadgeListFragment instance,
      RedirectManager redirectManager) {
    instance.redirectManager = redirectManager;
  }
}
