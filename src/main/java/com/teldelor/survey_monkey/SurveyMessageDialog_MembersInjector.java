/*
 * Fills the four dependency fields of a SurveyMessageDialog. The constructor stores one provider
 * per dependency without reading it. injectMembers then gets a value from each in a fixed order
 * (service manager, analytics, localization, scroll effects) and passes it to a static setter that
 * assigns the dialog's package-visible field.
 */
package com.teldelor.survey_monkey;

import com.teldelor.dacadoo.util.ScrollEffectManager;
import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.localisation.LocalizationManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SurveyMessageDialog_MembersInjector implements MembersInjector<SurveyMessageDialog> {
  private final Provider<MoveServiceManager> moveServiceManagerProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<LocalizationManager> localizationManagerProvider;
  private final Provider<ScrollEffectManager> scrollEffectManagerProvider;

  public SurveyMessageDialog_MembersInjector(Provider<MoveServiceManager> moveServiceManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<LocalizationManager> localizationManagerProvider, Provider<ScrollEffectManager> scrollEffectManagerProvider) {
    this.moveServiceManagerProvider = moveServiceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.scrollEffectManagerProvider = scrollEffectManagerProvider;
  }

  @Override
  public void injectMembers(SurveyMessageDialog instance) {
    // The providers are queried on every call, so injecting twice may store different objects,
    // depending on each provider's scope.
    injectMoveServiceManager(instance, moveServiceManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectLocalizationManager(instance, localizationManagerProvider.get());
    injectScrollEffectManager(instance, scrollEffectManagerProvider.get());
  }

  public static void injectMoveServiceManager(SurveyMessageDialog instance,
      MoveServiceManager moveServiceManager) {
    // No null check: a null from the provider is stored as is.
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

  /**
   * Uses the same ScrollEffectManager type as the NPS survey activity's injector. Whether both
   * receive one shared object depends on how that binding is scoped.
   */
  public static void injectScrollEffectManager(SurveyMessageDialog instance,
      ScrollEffectManager scrollEffectManager) {
    instance.scrollEffectManager = scrollEffectManager;
  }
}
