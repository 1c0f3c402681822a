/*
 * Fills the injectable fields of a GoalRollOverDialogFragment. injectMembers takes one AppCache,
 * one LocalizationManager and one AnalyticsManager from its providers, in that order, and writes
 * each to the matching field through a static setter.
 */
package com.teldelor.newmove.fragment.goal;

import com.teldelor.move.cache.AppCache;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.localisation.LocalizationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GoalRollOverDialogFragment_MembersInjector implements MembersInjector<GoalRollOverDialogFragment> {
  private final Provider<AppCache> cacheProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public GoalRollOverDialogFragment_MembersInjector(Provider<AppCache> cacheProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.cacheProvider = cacheProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(GoalRollOverDialogFragment instance) {
    // Providers are queried on every call, so injecting the same fragment twice overwrites all
    // three fields with whatever the providers return at that time.
    injectCache(instance, cacheProvider.get());
    injectLocalizationManager(instance, localizationManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Writes the field appCache, not a field named cache; because these setters assign fields
   * directly, those fields must stay reachable from this package.
   */
  public static void injectCache(GoalRollOverDialogFragment instance, AppCache cache) {
    instance.appCache = cache;
  }

  public static void injectLocalizationManager(GoalRollOverDialogFragment instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  public static void injectAnalyticsManager(GoalRollOverDialogFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
