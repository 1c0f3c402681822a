/*
 * Fills a TNCFragment's ProgressDialogManager and AnalyticsManager fields from providers stored at
 * construction. injectMembers takes one value from each provider per call and writes it through a
 * static setter, which can also be called directly.
 */
package com.teldelor.newmove.fragment.tnc;

import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TNCFragment_MembersInjector implements MembersInjector<TNCFragment> {
  private final Provider<ProgressDialogManager> progressDialogManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public TNCFragment_MembersInjector(Provider<ProgressDialogManager> progressDialogManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.progressDialogManagerProvider = progressDialogManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(TNCFragment instance) {
    // The progress dialog manager is set first; if the analytics provider then throws, only that
    // first field is written.
    injectProgressDialogManager(instance, progressDialogManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Assigns straight to the fragment's field, so that field must be non-private and reachable from
   * this package.
   */
  public static void injectProgressDialogManager(TNCFragment instance,
      ProgressDialogManager progressDialogManager) {
    instance.progressDialogManager = progressDialogManager;
  }

  public static void injectAnalyticsManager(TNCFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
