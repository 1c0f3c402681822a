/*
 * Injects three fields of BackgroundSyncDialog: a background sync manager, an error dialog manager
 * and a progress dialog manager. injectMembers reads one value from each provider per call and
 * assigns them in that order; the static setters let a caller set any single field with an
 * instance it already has.
 */
package com.teldelor.newmove.fragment.setting.dialog.background_sync;

import javax.inject.Provider;

import com.teldelor.newmove.bg_health_data_sync.BackgroundSyncManager;
import com.teldelor.newmove.fragment.common_dialog.util.ErrorDialogManager;
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BackgroundSyncDialog_MembersInjector implements MembersInjector<BackgroundSyncDialog> {
  private final Provider<BackgroundSyncManager> backgroundSyncManagerProvider;

  private final Provider<ErrorDialogManager> errorDialogManagerProvider;

  private final Provider<ProgressDialogManager> progressDialogManagerProvider;

  /**
   * Providers are stored, not called, so nothing is built until injectMembers runs.
   */
  public BackgroundSyncDialog_MembersInjector(Provider<BackgroundSyncManager> backgroundSyncManagerProvider,
      Provider<ErrorDialogManager> errorDialogManagerProvider,
      Provider<ProgressDialogManager> progressDialogManagerProvider) {
    this.backgroundSyncManagerProvider = backgroundSyncManagerProvider;
    this.errorDialogManagerProvider = errorDialogManagerProvider;
    this.progressDialogManagerProvider = progressDialogManagerProvider;
  }

  @Override
  public void injectMembers(BackgroundSyncDialog instance) {
    // Each get() may return a shared or a new instance depending on how that type is bound; this
    // class does not decide.
    injectBackgroundSyncManager(instance, backgroundSyncManagerProvider.get());
    injectErrorDialogManager(instance, errorDialogManagerProvider.get());
    injectProgressDialogManager(instance, progressDialogManagerProvider.get());
  }

  public static void injectBackgroundSyncManager(BackgroundSyncDialog instance,
      BackgroundSyncManager backgroundSyncManager) {
    // These direct field writes need backgroundSyncManager, errorDialogManager and
    // progressDialogManager to stay non-private and in this package.
    instance.backgroundSyncManager = backgroundSyncManager;
  }

  public static void injectErrorDialogManager(BackgroundSyncDialog instance,
      ErrorDialogManager errorDialogManager) {
    instance.errorDialogManager = errorDialogManager;
  }

  public static void injectProgressDialogManager(BackgroundSyncDialog instance,
      ProgressDialogManager progressDialogManager) {
    instance.progressDialogManager = progressDialogManager;
  }
}
