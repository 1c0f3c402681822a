package com.teldelor.survey_monkey;

import com.teldelor.dacadoo.util.ScrollEffectManager;
import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.localisation.LocalizationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SurveyMessageDialog_MembersInjector implements MembersInjector<SurveyMessageDialog> {
  public static void injectMoveServiceManager(SurveyMessageDialog instance,
      MoveServiceManager moveServiceManager) {
    instance.moveServiceManager = moveServiceManager;
  }

  public static void injectAnalyticsManager(SurveyMessageDialog instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectLocalizationManager(SurveyMessageDialog instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  public static void injectScrollEffectManager(SurveyMessageDialog instance,
      ScrollEffectManager scrollEffectManager) {
    instance.scrollEffectManager = scrollEffectManager;
  }
}
