/*
 * Fills the four injected fields of a ForgotPasswordDetailFragment from providers given at
 * construction. injectMembers takes one value from each provider in a fixed order: config
 * repository, progress dialog manager, analytics manager, then app data. It passes each value to a
 * static setter that writes the field directly.
 */
package com.teldelor.newmove.forgot_password.fragment;

import com.teldelor.move.data.AppData;
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordDetailFragment_MembersInjector implements MembersInjector<ForgotPasswordDetailFragment> {
  /**
   * There is one provider per injected field. Every injectMembers call invokes get on each
   * provider again, so each provider's own scoping decides whether the fragment gets a shared
   * object or a new one.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ProgressDialogManager> progressDialogManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AppData> appDataProvider;

  public ForgotPasswordDetailFragment_MembersInjector(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ProgressDialogManager> progressDialogManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<AppData> appDataProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.progressDialogManagerProvider = progressDialogManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appDataProvider = appDataProvider;
  }

  @Override
  public void injectMembers(ForgotPasswordDetailFragment instance) {
    // The writes happen one at a time with no rollback. If a provider throws, every field later in
    // this sequence stays unset.
    ForgotPasswordDetailFragment_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    ForgotPasswordDetailFragment_MembersInjector.injectProgressDialogManager(instance, progressDialogManagerProvider.get());
    ForgotPasswordDetailFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    ForgotPasswordDetailFragment_MembersInjector.injectAppData(instance, appDataProvider.get());
  }

  /**
   * These setters are static, so they need no injector instance. Each one writes the field
   * directly, so the field must stay visible to this package. A null argument is stored as is.
   */
  public static void injectConfigRepository(ForgotPasswordDetailFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectProgressDialogManager(ForgotPasswordDetailFragment instance,
      ProgressDialogManager progressDialogManager) {
    instance.progressDialogManager = progressDialogManager;
  }

  public static void injectAnalyticsManager(ForgotPasswordDetailFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectAppData(ForgotPasswordDetailFragment instance, AppData appData) {
    instance.appData = appData;
  }
}
