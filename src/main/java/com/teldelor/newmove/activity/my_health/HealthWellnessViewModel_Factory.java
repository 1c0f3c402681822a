/*
 * Builds HealthWellnessViewModel instances for Dagger from seven dependency providers. The
 * constructor only stores the providers. Each get() call then draws a value from every provider
 * and passes them to newInstance, which calls the view model constructor with the arguments in the
 * same order. Because newInstance is static, code that already holds the dependencies can build
 * the view model without any providers.
 */
package com.teldelor.newmove.activity.my_health;

import com.teldelor.move.cache.AppCache;
import com.teldelor.newmove.rewards.rewardz.RewardzManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.leadgen.LeadGenManager;
import com.teldelor.newmove.tool.localisation.LocalizationMapSelector;
import com.teldelor.newmove.tool.navigation.RedirectManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HealthWellnessViewModel_Factory implements Factory<HealthWellnessViewModel> {
  private Provider<AppCache> cacheProvider;

  private Provider<ConfigRepository> repositoryProvider;

  private Provider<LeadGenManager> leadGenManagerProvider;

  private Provider<LocalizationMapSelector> selectorProvider;

  private Provider<RewardzManager> rewardzManagerProvider;

  private Provider<RedirectManager> redirectManagerProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Nothing is resolved here; dependencies are requested only when get() builds a view model.
   */
  public HealthWellnessViewModel_Factory(Provider<AppCache> cacheProvider,
      Provider<ConfigRepository> repositoryProvider,
      Provider<LeadGenManager> leadGenManagerProvider,
      Provider<LocalizationMapSelector> selectorProvider,
      Provider<RewardzManager> rewardzManagerProvider,
      Provider<RedirectManager> redirectManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.cacheProvider = cacheProvider;
    this.repositoryProvider = repositoryProvider;
    this.leadGenManagerProvider = leadGenManagerProvider;
    this.selectorProvider = selectorProvider;
    this.rewardzManagerProvider = rewardzManagerProvider;
    this.redirectManagerProvider = redirectManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public HealthWellnessViewModel get() {
    // Each provider is queried on every call, left to right, so one get() performs seven lookups.
    return newInstance(cacheProvider.get(), repositoryProvider.get(), leadGenManagerProvider.get(), selectorProvider.get(), rewardzManagerProvider.get(), redirectManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static HealthWellnessViewModel newInstance(AppCache cache, ConfigRepository repository,
      LeadGenManager leadGenManager, LocalizationMapSelector selector,
      RewardzManager rewardzManager, RedirectManager redirectManager,
      AnalyticsManager analyticsManager) {
    // Positional call: the argument order must match HealthWellnessViewModel's constructor.
    return new HealthWellnessViewModel(cache, repository, leadGenManager, selector, rewardzManager, redirectManager, analyticsManager);
  }
}
