/*
 * Fills five injectable fields of a StepHistoryFragment from providers held since construction:
 * bar chart setup, analytics, date and number formatting, and configuration. injectMembers takes
 * one value from each provider per call and writes it through one public static setter per field.
 * The setters can also be called on their own with values the caller already has.
 */
package com.teldelor.newmove.fragment.step_detail;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.utility.beautifystring.NumberFormatter;
import com.teldelor.newmove.utility.configuration.ConfigRepository;
import com.teldelor.newmove.utility.date_converter.DateFormatter;
import com.teldelor.newmove.widget.chart.BarChartSetupManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StepHistoryFragment_MembersInjector implements MembersInjector<StepHistoryFragment> {
  /**
   * The providers are final and never replaced, so one injector can fill many fragment instances.
   */
  private final Provider<BarChartSetupManager> barChartSetupManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<NumberFormatter> numberFormatterProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public StepHistoryFragment_MembersInjector(Provider<BarChartSetupManager> barChartSetupManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<DateFormatter> dateFormatterProvider, Provider<NumberFormatter> numberFormatterProvider, Provider<ConfigRepository> configRepositoryProvider) {
    this.barChartSetupManagerProvider = barChartSetupManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.numberFormatterProvider = numberFormatterProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  /**
   * Runs the five setters in a fixed order; if a provider throws, the fields before it are already
   * written and the ones after it stay unset.
   */
  @Override
  public void injectMembers(StepHistoryFragment instance) {
    injectBarChartSetupManager(instance, barChartSetupManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectNumberFormatter(instance, numberFormatterProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  /**
   * Each setter assigns directly to the fragment's field, which therefore has to be non-private
   * and reachable from this package.
   */
  public static void injectBarChartSetupManager(StepHistoryFragment instance,
      BarChartSetupManager barChartSetupManager) {
    instance.barChartSetupManager = barChartSetupManager;
  }

  public static void injectAnalyticsManager(StepHistoryFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectDateFormatter(StepHistoryFragment instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectNumberFormatter(StepHistoryFragment instance,
      NumberFormatter numberFormatter) {
    instance.numberFormatter = numberFormatter;
  }

  public static void injectConfigRepository(StepHistoryFragment instance,
      ConfigRepository configRepository) {
    // Calling injectMembers again overwrites every field with whatever the providers return at
    // that time, so objects from an earlier injection are not kept.
    instance.configRepository = configRepository;
  }
}
