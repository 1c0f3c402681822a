package com.teldelor.survey_monkey;

import com.teldelor.dacadoo.util.ScrollEffectManager;
import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NPSSurveyActivity_MembersInjector implements MembersInjector<NPSSurveyActivity> {
  public static void injectAnalyticsManager(NPSSurveyActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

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
    instance.scrollEffectManager = scrollEffectManager;
  }
}
