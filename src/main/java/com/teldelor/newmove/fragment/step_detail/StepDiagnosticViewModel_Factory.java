/*
 * Builds StepDiagnosticViewModel objects from ten dependency providers, among them the context,
 * caches, formatters, the move service manager and the two fitness tracker clients. The
 * constructor only stores the providers. Each get call resolves all ten and hands the values to
 * newInstance, which calls the view model constructor. The static create and newInstance let
 * callers make the factory or the view model without holding a factory instance.
 */
package com.teldelor.newmove.fragment.step_detail;

import android.content.Context;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.move.tracker.google.GoogleFit;
import com.teldelor.move.tracker.samsung.SamsungHealth;
import com.teldelor.newmove.tool.localisation.FAQUtils;
import com.teldelor.newmove.utility.beautifystring.NumberFormatter;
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
public final class StepDiagnosticViewModel_Factory implements Factory<StepDiagnosticViewModel> {
  /**
   * The ten provider fields are set once in the constructor and only read afterwards; none is
   * checked for null, so a null provider fails with an exception at the first get call.
   */
  private Provider<Context> contextProvider;

  private Provider<AppCache> cacheProvider;

  private Provider<AppData> dataProvider;

  private Provider<DateFormatter> dateFormatterProvider;

  private Provider<FAQUtils> faqUtilsProvider;

  private Provider<MoveServiceManager> moveServiceManagerProvider;

  private Provider<PolicyTimeManager> policyTimeManagerProvider;

  private Provider<NumberFormatter> numberFormatterProvider;

  private Provider<SamsungHealth> samsungHealthProvider;

  private Provider<GoogleFit> googleFitProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public StepDiagnosticViewModel_Factory(Provider<Context> contextProvider,
      Provider<AppCache> cacheProvider, Provider<AppData> dataProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<FAQUtils> faqUtilsProvider,
      Provider<MoveServiceManager> moveServiceManagerProvider,
      Provider<PolicyTimeManager> policyTimeManagerProvider,
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<SamsungHealth> samsungHealthProvider, Provider<GoogleFit> googleFitProvider) {
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
    this.dataProvider = dataProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.faqUtilsProvider = faqUtilsProvider;
    this.moveServiceManagerProvider = moveServiceManagerProvider;
    this.policyTimeManagerProvider = policyTimeManagerProvider;
    this.numberFormatterProvider = numberFormatterProvider;
    this.samsungHealthProvider = samsungHealthProvider;
    this.googleFitProvider = googleFitProvider;
  }

  /**
   * Static shortcut for the constructor, taking the providers in the same order.
   */
  public static StepDiagnosticViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AppCache> cacheProvider, Provider<AppData> dataProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<FAQUtils> faqUtilsProvider,
      Provider<MoveServiceManager> moveServiceManagerProvider,
      Provider<PolicyTimeManager> policyTimeManagerProvider,
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<SamsungHealth> samsungHealthProvider, Provider<GoogleFit> googleFitProvider) {
    return new StepDiagnosticViewModel_Factory(contextProvider, cacheProvider, dataProvider, dateFormatterProvider, faqUtilsProvider, moveServiceManagerProvider, policyTimeManagerProvider, numberFormatterProvider, samsungHealthProvider, googleFitProvider);
  }

  /**
   * Resolves every provider in constructor-parameter order, context first and GoogleFit last, and
   * returns a new view model on each call; whether the dependencies are new or shared is up to
   * each provider's binding.
   */
  @Override
  public StepDiagnosticViewModel get() {
    return newInstance(contextProvider.get(), cacheProvider.get(), dataProvider.get(), dateFormatterProvider.get(), faqUtilsProvider.get(), moveServiceManagerProvider.get(), policyTimeManagerProvider.get(), numberFormatterProvider.get(), samsungHealthProvider.get(), googleFitProvider.get());
  }

  /**
   * Forwards its arguments unchanged and in the same order to the StepDiagnosticViewModel
   * constructor, so code that already holds the ten objects can build the view model directly.
   */
  public static StepDiagnosticViewModel newInstance(Context context, AppCache appCache,
      AppData appData, DateFormatter dateFormatter, FAQUtils faqUtils,
      MoveServiceManager moveServiceManager, PolicyTimeManager policyTimeManager,
      NumberFormatter numberFormatter, SamsungHealth samsungHealth, GoogleFit googleFit) {
    return new StepDiagnosticViewModel(context, appCache, appData, dateFormatter, faqUtils, moveServiceManager, policyTimeManager, numberFormatter, samsungHealth, googleFit);
  }
}
