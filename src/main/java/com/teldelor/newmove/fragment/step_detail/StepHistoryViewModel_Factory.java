/*
 * Builds StepHistoryViewModel objects from seven dependency providers, among them a 90-day health
 * data stream, the app cache, the tracker manager and the configuration repository. The
 * constructor stores the providers. Each get call resolves them all and hands the values to
 * newInstance, which calls the view model constructor. create and newInstance are static, so
 * callers can build the factory or the view model without an instance.
 */
package com.teldelor.newmove.fragment.step_detail;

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
public final class StepHistoryViewModel_Factory implements Factory<StepHistoryViewModel> {
  /**
   * Set only by the constructor and read only by get; a null provider is not rejected here and
   * shows up as an exception on the first get.
   */
  private Provider<HealthDay90DaysDataStream> streamProvider;

  private Provider<AppCache> cacheProvider;

  private Provider<DateFormatter> dateFormatterProvider;

  private Provider<NumberFormatter> numberFormatterProvider;

  private Provider<PolicyTimeManager> policyTimeManagerProvider;

  private Provider<TrackerManager> trackerManagerProvider;

  private Provider<ConfigRepository> configRepositoryProvider;

  public StepHistoryViewModel_Factory(Provider<HealthDay90DaysDataStream> streamProvider,
      Provider<AppCache> cacheProvider, Provider<DateFormatter> dateFormatterProvider,
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<PolicyTimeManager> policyTimeManagerProvider,
      Provider<TrackerManager> trackerManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.streamProvider = streamProvider;
    this.cacheProvider = cacheProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.numberFormatterProvider = numberFormatterProvider;
    this.policyTimeManagerProvider = policyTimeManagerProvider;
    this.trackerManagerProvider = trackerManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static StepHistoryViewModel_Factory create(
      Provider<HealthDay90DaysDataStream> streamProvider, Provider<AppCache> cacheProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<PolicyTimeManager> policyTimeManagerProvider,
      Provider<TrackerManager> trackerManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new StepHistoryViewModel_Factory(streamProvider, cacheProvider, dateFormatterProvider, numberFormatterProvider, policyTimeManagerProvider, trackerManagerProvider, configRepositoryProvider);
  }

  @Override
  public StepHistoryViewModel get() {
    // Resolves the providers in constructor-parameter order, the stream first and the
    // configuration repository last, and returns a new view model on each call.
    return newInstance(streamProvider.get(), cacheProvider.get(), dateFormatterProvider.get(), numberFormatterProvider.get(), policyTimeManagerProvider.get(), trackerManagerProvider.get(), configRepositoryProvider.get());
  }

  public static StepHistoryViewModel newInstance(HealthDay90DaysDataStream stream, AppCache cache,
      DateFormatter dateFormatter, NumberFormatter numberFormatter,
      PolicyTimeManager policyTimeManager, TrackerManager trackerManager,
      ConfigRepository configRepository) {
    // Passes the seven arguments unchanged and in the same order to the StepHistoryViewModel
    // constructor, so code that already holds them can build the view model directly.
    return new StepHistoryViewModel(stream, cache, dateFormatter, numberFormatter, policyTimeManager, trackerManager, configRepository);
  }
}
