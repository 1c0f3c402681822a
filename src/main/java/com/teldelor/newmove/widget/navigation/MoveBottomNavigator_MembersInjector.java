package com.teldelor.newmove.widget.navigation;

import com.teldelor.move.cache.AppCache;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.tracker.TrackerManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MoveBottomNavigator_MembersInjector implements MembersInjector<MoveBottomNavigator> {
  public static void injectAnalyticsManager(MoveBottomNavigator instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectAppCache(MoveBottomNavigator instance, AppCache appCache) {
    instance.appCache = appCache;
  }

  public static void injectTrackerManager(MoveBottomNavigator instance,
      TrackerManager trackerManager) {
    instance.trackerManager = trackerManager;
  }

  public static void injectConfigRepository(MoveBottomNavigator instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
