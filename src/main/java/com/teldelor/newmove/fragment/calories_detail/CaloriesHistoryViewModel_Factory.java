/*
 * Creates CaloriesHistoryViewModel instances for Dagger from seven providers stored at
 * construction. get() asks each provider once for a value, in the order of the constructor's
 * parameters, and passes them to newInstance. newInstance always calls the constructor, so each
 * get() returns a new view model. Callers that already hold the dependencies can call newInstance
 * directly.
 */
package com.teldelor.newmove.fragment.calories_detail;

import com.teldelor.move.cache.AppCache;
import com.teldelor.newmove.data_stream.HealthDay90DaysDataStream;
import com.teldelor.newmove.tool.tracker.TrackerManager;
import com.teldelor.newmove.utility.beautifystring.NumberFormatter;
import com.teldelor.newmove.utility.configuration.ConfigRepository;
import com.teldelor.newmove.utility.date_converter.DateFormatter;
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CaloriesHistoryViewModel_Factory implements Factory<CaloriesHistoryViewModel> {
  // One provider per constructor argument of CaloriesHistoryViewModel; each is read only inside
  // get().
  private Provider<HealthDay90DaysDataStream> streamProvider;

  private Provider<AppCache> cacheProvider;

  private Provider<DateFormatter> dateFormatterProvider;

  private Provider<NumberFormatter> numberFormatterProvider;

  private Provider<PolicyTimeManager> policyTimeManagerProvider;

  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<TrackerManager> trackerManagerProvider;

  // Stores the providers without resolving them, so no dependency is created until get() runs.
  public CaloriesHistoryViewModel_Factory(Provider<HealthDay90DaysDataStream> streamProvider,
      Provider<AppCache> cacheProvider, Provider<DateFormatter> dateFormatterProvider,
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<PolicyTimeManager> policyTimeManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<TrackerManager> trackerManagerProvider) {
    this.streamProvider = streamProvider;
    this.cacheProvider = cacheProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.numberFormatterProvider = numberFormatterProvider;
    this.policyTimeManagerProvider = policyTimeManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.trackerManagerProvider = trackerManagerProvider;
  }

  @Override
  public CaloriesHistoryViewModel get() {
    // Dependencies are resolved again on each call, so whether two view models share an instance
    // depends on how each provider is bound.
    return newInstance(streamProvider.get(), cacheProvider.get(), dateFormatterProvider.get(), numberFormatterProvider.get(), policyTimeManagerProvider.get(), configRepositoryProvider.get(), trackerManagerProvider.get());
  }

  public static CaloriesHistoryViewModel newInstance(HealthDay90DaysDataStream stream,
      AppCache cache, DateFormatter dateFormatter, NumberFormatter numberFormatter,
      PolicyTimeManager policyTimeManager, ConfigRepository configRepository,
      TrackerManager trackerManager) {
    // No null checks here: whatever the providers or the caller supply goes straight into the
    // constructor, in this exact order.
    return new CaloriesHistoryViewModel(stream, cache, dateFormatter, numberFormatter, policyTimeManager, configRepository, trackerManager);
  }
}
