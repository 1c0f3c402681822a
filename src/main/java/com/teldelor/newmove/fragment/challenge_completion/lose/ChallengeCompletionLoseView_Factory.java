/*
 * Creates ChallengeCompletionLoseView objects, each needing app data, an HTML text manager, a
 * localization manager and an analytics manager. The factory keeps one provider for each of these.
 * get() reads all four and passes them to newInstance, which calls the view's constructor with the
 * arguments in a fixed order. No result is cached, so each get() call yields a new view.
 */
package com.teldelor.newmove.fragment.challenge_completion.lose;

import com.teldelor.move.data.AppData;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.localisation.LocalizationManager;
import com.teldelor.newmove.utility.support_html_text.SupportHTMLTextManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChallengeCompletionLoseView_Factory implements Factory<ChallengeCompletionLoseView> {
  private final Provider<AppData> dataProvider;

  private final Provider<SupportHTMLTextManager> managerProvider;

  private final Provider<LocalizationManager> localizationProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public ChallengeCompletionLoseView_Factory(Provider<AppData> dataProvider,
      Provider<SupportHTMLTextManager> managerProvider,
      Provider<LocalizationManager> localizationProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.dataProvider = dataProvider;
    this.managerProvider = managerProvider;
    this.localizationProvider = localizationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ChallengeCompletionLoseView get() {
    return newInstance(dataProvider.get(), managerProvider.get(), localizationProvider.get(), analyticsProvider.get());
  }

  public static ChallengeCompletionLoseView newInstance(AppData data,
      SupportHTMLTextManager supportHTMLTextManager, LocalizationManager localizationManager,
      AnalyticsManager analyticsManager) {
    // The arguments follow the constructor's parameter order, so a change to that constructor's
    // signature requires updating this call and get().
    return new ChallengeCompletionLoseView(data, supportHTMLTextManager, localizationManager, analyticsManager);
  }
}
