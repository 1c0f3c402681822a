/*
 * Fills the five dependency fields of an NPSSurveyActivity. Each provider passed to the
 * constructor is stored and read only inside injectMembers. injectMembers gets one value per
 * provider in a fixed order (analytics, cache, app data, config, scroll effects) and passes it to
 * the matching static setter. The setters assign the activity's package-visible fields directly,
 * so they can also be called on their own.
 */
package com.teldelor.survey_monkey;

import com.teldelor.dacadoo.util.ScrollEffectManager;
import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NPSSurveyActivity_MembersInjector implements MembersInjector<NPSSurveyActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<AppCache> cacheProvider;
  private final Provider<AppData> appDataProvider;
  private final Provider<ConfigRepository> configRepositoryProvider;
  private final Provider<ScrollEffectManager> scrollEffectManagerProvider;

  public NPSSurveyActivity_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider, Provider<AppCache> cacheProvider, Provider<AppData> appDataProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<ScrollEffectManager> scrollEffectManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.cacheProvider = cacheProvider;
    this.appDataProvider = appDataProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.scrollEffectManagerProvider = scrollEffectManagerProvider;
  }

  /**
   * If any provider throws, the fields after it in this order keep whatever values they held
   * before.
   */
  @Override
  public void injectMembers(NPSSurveyActivity instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectCache(instance, cacheProvider.get());
    injectAppData(instance, appDataProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectScrollEffectManager(instance, scrollEffectManagerProvider.get());
  }

  public static void injectAnalyticsManager(NPSSurveyActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Stores the AppCache in a field named cache, not appCache as in the navigator's injector.
   */
  public static void injectCache(NPSSurveyActivity instance, AppCache cache) {
    instance.cache = cache;
  }

  public static void injectAppData(NPSSurveyActivity instance, AppData appData) {
    instance.appData = appData;
  }

  public static void injectConfigRepository(NPSSurveyActivity instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectScrollEffectManager(NPSSurveyActivity instance,
      ScrollEffectManager scrollEffectManager) {
    // No null check: a null from the provider is assigned as is.
    instance.scrollEffectManager = scrollEffectManager;
  }
}
