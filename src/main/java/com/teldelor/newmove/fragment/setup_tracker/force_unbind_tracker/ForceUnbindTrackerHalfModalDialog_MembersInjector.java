/*
 * Injects four fields of a ForceUnbindTrackerHalfModalDialog: the analytics manager, the error and
 * progress dialog managers, and the unbind use case. injectMembers resolves each provider in turn
 * and passes the value to a static setter. Each setter assigns its field directly, so none of
 * these fields may be private.
 */
package com.teldelor.newmove.fragment.setup_tracker.force_unbind_tracker;

import com.teldelor.newmove.fragment.common_dialog.util.ErrorDialogManager;
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ForceUnbindTrackerHalfModalDialog_MembersInjector implements MembersInjector<ForceUnbindTrackerHalfModalDialog> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ErrorDialogManager> errorDialogManagerProvider;

  private final Provider<ProgressDialogManager> progressDialogManagerProvider;

  private final Provider<ForceUnbindTrackerUsecase> unbindTrackerUsecaseProvider;

  /**
   * Only the providers are stored here, and nothing is resolved until injectMembers runs.
   */
  public ForceUnbindTrackerHalfModalDialog_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ErrorDialogManager> errorDialogManagerProvider,
      Provider<ProgressDialogManager> progressDialogManagerProvider,
      Provider<ForceUnbindTrackerUsecase> unbindTrackerUsecaseProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.errorDialogManagerProvider = errorDialogManagerProvider;
    this.progressDialogManagerProvider = progressDialogManagerProvider;
    this.unbindTrackerUsecaseProvider = unbindTrackerUsecaseProvider;
  }

  /**
   * Fields are set one at a time in the listed order. If a provider throws, the fields before it
   * are already assigned and the later ones stay unset.
   */
  @Override
  public void injectMembers(ForceUnbindTrackerHalfModalDialog instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectErrorDialogManager(instance, errorDialogManagerProvider.get());
    injectProgressDialogManager(instance, progressDialogManagerProvider.get());
    injectForceUnbindTrackerUsecase(instance, unbindTrackerUsecaseProvider.get());
  }

  /**
   * Each static setter sets one field and leaves the other three untouched, so any of them can be
   * used on its own.
   */
  public static void injectAnalyticsManager(ForceUnbindTrackerHalfModalDialog instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectErrorDialogManager(ForceUnbindTrackerHalfModalDialog instance,
      ErrorDialogManager errorDialogManager) {
    instance.errorDialogManager = errorDialogManager;
  }

  public static void injectProgressDialogManager(ForceUnbindTrackerHalfModalDialog instance,
      ProgressDialogManager progressDialogManager) {
    instance.progressDialogManager = progressDialogManager;
  }

  public static void injectForceUnbindTrackerUsecase(ForceUnbindTrackerHalfModalDialog instance,
      ForceUnbindTrackerUsecase unbindTrackerUsecase) {
    instance.unbindTrackerUsecase = unbindTrackerUsecase;
  }
}
