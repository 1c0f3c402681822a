/*
 * Sets the three injected fields of a BadgeDetailFragment. injectMembers pulls one value from each
 * provider and writes it through a static helper, in the order analytics manager, badge detail
 * view, then network error manager. The static helpers assign the fields directly, so those fields
 * must be visible within this package. Each helper can also be called on its own to set a single
 * field.
 */
package com.teldelor.newmove.fragment.badge_detail;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.base.NetworkErrorManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BadgeDetailFragment_MembersInjector implements MembersInjector<BadgeDetailFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<BadgeDetailView> badgeDetailViewProvider;
  private final Provider<NetworkErrorManager> networkErrorManagerProvider;

  public BadgeDetailFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider, Provider<BadgeDetailView> badgeDetailViewProvider, Provider<NetworkErrorManager> networkErrorManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.badgeDetailViewProvider = badgeDetailViewProvider;
    this.networkErrorManagerProvider = networkErrorManagerProvider;
  }

  @Override
  public void injectMembers(BadgeDetailFragment instance) {
    // Every call resolves all three providers again, so injecting the same fragment twice assigns
    // whatever the providers return the second time.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectBadgeDetailView(instance, badgeDetailViewProvider.get());
    injectNetworkErrorManager(instance, networkErrorManagerProvider.get());
  }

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
