/*
 * Builds SelfChallengeMainViewModel instances from nine dependencies: challenge logic, number
 * formatting, analytics, app data, tutorials, policy time, cache, configuration and calendar. The
 * constructor keeps one provider per dependency. get resolves all nine on each call and forwards
 * them to newInstance, which passes them to the view model constructor unchanged. Because all nine
 * parameter types differ, a change in order on one side shows up as a type error rather than a
 * silent swap of arguments.
 */
package com.teldelor.newmove.fragment.self_challenge.viewmodel;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.newmove.fragment.tutorial.TutorialManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.calendar.CalendarManager;
import com.teldelor.newmove.tool.self_challenge.SelfChallengeLogic;
import com.teldelor.newmove.utility.beautifystring.NumberFormatter;
import com.teldelor.newmove.utility.configuration.ConfigRepository;
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelfChallengeMainViewModel_Factory implements Factory<SelfChallengeMainViewModel> {
  /**
   * There is one provider per constructor argument, listed in the same order as newInstance's
   * parameters.
   */
  private final Provider<SelfChallengeLogic> logicProvider;

  private final Provider<NumberFormatter> formatterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AppData> dataProvider;

  private final Provider<TutorialManager> tutorialManagerProvider;

  private final Provider<PolicyTimeManager> timeManagerProvider;

  private final Provider<AppCache> cacheProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CalendarManager> calendarManagerProvider;

  public SelfChallengeMainViewModel_Factory(Provider<SelfChallengeLogic> logicProvider,
      Provider<NumberFormatter> formatterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<AppData> dataProvider,
      Provider<TutorialManager> tutorialManagerProvider,
      Provider<PolicyTimeManager> timeManagerProvider, Provider<AppCache> cacheProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CalendarManager> calendarManagerProvider) {
    this.logicProvider = logicProvider;
    this.formatterProvider = formatterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dataProvider = dataProvider;
    this.tutorialManagerProvider = tutorialManagerProvider;
    this.timeManagerProvider = timeManagerProvider;
    this.cacheProvider = cacheProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.calendarManagerProvider = calendarManagerProvider;
  }

  @Override
  public SelfChallengeMainViewModel get() {
    // All nine get calls run on every invocation, left to right. If one throws, no view model is
    // built and the values already obtained from earlier providers are discarded.
    return newInstance(logicProvider.get(), formatterProvider.get(), analyticsManagerProvider.get(), dataProvider.get(), tutorialManagerProvider.get(), timeManagerProvider.get(), cacheProvider.get(), configRepositoryProvider.get(), calendarManagerProvider.get());
  }

  public static SelfChallengeMainViewModel newInstance(SelfChallengeLogic logic,
      NumberFormatter formatter, AnalyticsManager analyticsManager, AppData data,
      TutorialManager tutorialManager, PolicyTimeManager policyTimeManager, AppCache cache,
      ConfigRepository configRepository, CalendarManager calendarManager) {
    // A new object is created every time, and this factory never caches the view model.
    return new SelfChallengeMainViewModel(logic, formatter, analyticsManager, data, tutorialManager, policyTimeManager, cache, configRepository, calendarManager);
  }
}
