/*
 * Fills the fields of a RemoteTrackerFragment that has already been constructed, using six
 * providers the injector keeps for its whole lifetime. injectMembers takes one value from each
 * provider and passes it to a matching static setter, which writes it straight into the fragment's
 * field. The static setters can also be called on their own to set a single dependency. Nothing is
 * cached here, so every injectMembers call asks every provider again.
 */
package com.teldelor.move5.application.ui.remotetracker;

import com.teldelor.newmove.fragment.common_dialog.util.ErrorDialogManager;
import com.teldelor.newmove.fragment.setup_tracker.fraud_prevention.TrackerConnectionErrorNavigator;
import com.teldelor.newmove.tool.admin.AdminManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.navigation.RedirectManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RemoteTrackerFragment_MembersInjector implements MembersInjector<RemoteTrackerFragment> {
  /**
   * Each provider is stored as given and read only inside injectMembers; whether get returns a
   * shared object or a new one depends on how that provider was built.
   */
  private final Provider<AdminManager> adminManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ErrorDialogManager> errorDialogManagerProvider;

  private final Provider<TrackerConnectionErrorNavigator> trackerConnectionErrorNavigatorProvider;

  private final Provider<RedirectManager> redirectManagerProvider;

  /**
   * The parameter order matches the order in which injectMembers writes the fields, from the admin
   * manager through to the redirect manager.
   */
  public RemoteTrackerFragment_MembersInjector(Provider<AdminManager> adminManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<ErrorDialogManager> errorDialogManagerProvider, Provider<TrackerConnectionErrorNavigator> trackerConnectionErrorNavigatorProvider, Provider<RedirectManager> redirectManagerProvider) {
    this.adminManagerProvider = adminManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.errorDialogManagerProvider = errorDialogManagerProvider;
    this.trackerConnectionErrorNavigatorProvider = trackerConnectionErrorNavigatorProvider;
    this.redirectManagerProvider = redirectManagerProvider;
  }

  /**
   * Static entry point that only calls the constructor and returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<RemoteTrackerFragment> create(Provider<AdminManager> adminManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<ErrorDialogManager> errorDialogManagerProvider, Provider<TrackerConnectionErrorNavigator> trackerConnectionErrorNavigatorProvider, Provider<RedirectManager> redirectManagerProvider) {
    return new RemoteTrackerFragment_MembersInjector(adminManagerProvider, analyticsManagerProvider, configRepositoryProvider, errorDialogManagerProvider, trackerConnectionErrorNavigatorProvider, redirectManagerProvider);
  }

  @Override
  public void injectMembers(RemoteTrackerFragment instance) {
    // Calls get on all six providers in this fixed order. If a provider throws, the fields before
    // it are already assigned and the fields after it stay unset.
    injectAdminManager(instance, adminManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectErrorDialogManager(instance, errorDialogManagerProvider.get());
    injectTrackerConnectionErrorNavigator(instance, trackerConnectionErrorNavigatorProvider.get());
    injectRedirectManager(instance, redirectManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null clears the field. The direct write
   * compiles because the fragment's field is visible within this package.
   */
  public static void injectAdminManager(RemoteTrackerFragment instance, AdminManager adminManager) {
    instance.adminManager = adminManager;
  }

  public static void injectAnalyticsManager(RemoteTrackerFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectConfigRepository(RemoteTrackerFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectErrorDialogManager(RemoteTrackerFragment instance,
      ErrorDialogManager errorDialogManager) {
    instance.errorDialogManager = errorDialogManager;
  }

  public static void injectTrackerConnectionErrorNavigator(RemoteTrackerFragment instance,
      TrackerConnectionErrorNavigator trackerConnectionErrorNavigator) {
    instance.trackerConnectionErrorNavigator = trackerConnectionErrorNavigator;
  }

  public static void injectRedirectManager(RemoteTrackerFragment instance,
      RedirectManager redirectManager) {
    instance.redirectManager = redirectManager;
  }
}
