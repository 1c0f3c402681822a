package com.teldelor.newmove.fragment.step_detail;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.utility.beautifystring.NumberFormatter;
import com.teldelor.newmove.utility.configuration.ConfigRepository;
import com.teldelor.newmove.utility.date_converter.DateFormatter;
import com.teldelor.newmove.widget.chart.BarChartSetupManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * The five setters write the fragment's fields directly, so those fields must stay non-private
 * with matching names and types. Each setter is independent, so the order they run in does not
 * matter.
 */
@QualifierMetadata
@DaggerGenerated
public final class StepHistoryFragment_MembersInjector implements MembersInjector<StepHistoryFragment> {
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
    instance.configRepository = configRepository;
  }
}
