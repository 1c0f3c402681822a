/*
 * Sets the application's dependency fields from the ten providers given to the constructor.
 * injectMembers wraps nine of those providers in DoubleCheck lazies, so those fields hold Lazy
 * handles and nothing is built until a field's get is first called. The worker factory is the only
 * one fetched during injection. Each static setter assigns exactly one field, so a single field
 * can be set without building the injector.
 */
package com.teldelor.move5.application;

import javax.inject.Provider;
import com.teldelor.move5.application.notification.MoveNotificationOpenedHandler;
import com.teldelor.move.services.service.UnauthorizedEventManager;
import com.teldelor.newmove.tool.base.LogoutEventManager;
import com.teldelor.move.data.pref.AuthSharedPref;
import com.teldelor.move.data.pref.EncryptedAuthSharedPref;
import com.teldelor.move.data.AppData;
import com.teldelor.newmove.tool.base.NetworkErrorManager;
import com.teldelor.newmove.tool.admin.AdminManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;
import dagger.internal.DoubleCheck;
import androidx.hilt.work.HiltWorkerFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoveApplication_MembersInjector implements MembersInjector<MoveApplication> {
  // Providers are kept rather than instances. A provider is called only when injectMembers runs
  // or, for the lazily wrapped ones, on the first get of the Lazy.
  private final Provider<MoveNotificationOpenedHandler> notificationOpenedEventManagerProvider;

  private final Provider<UnauthorizedEventManager> unauthorizedEventManagerProvider;

  private final Provider<LogoutEventManager> logoutEventManagerProvider;

  private final Provider<AuthSharedPref> authSharedPreferencesProvider;

  private final Provider<EncryptedAuthSharedPref> encryptedAuthSharedPreferencesProvider;

  private final Provider<AppData> appDataProvider;

  private final Provider<NetworkErrorManager> networkErrorManagerProvider;

  private final Provider<AdminManager> adminManagerProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  // Arguments are stored as given, with no null checks. None is called here, so constructing the
  // injector builds no dependency.
  public MoveApplication_MembersInjector(Provider<MoveNotificationOpenedHandler> notificationOpenedEventManagerProvider,
      Provider<UnauthorizedEventManager> unauthorizedEventManagerProvider,
      Provider<LogoutEventManager> logoutEventManagerProvider,
      Provider<AuthSharedPref> authSharedPreferencesProvider,
      Provider<EncryptedAuthSharedPref> encryptedAuthSharedPreferencesProvider,
      Provider<AppData> appDataProvider,
      Provider<NetworkErrorManager> networkErrorManagerProvider,
      Provider<AdminManager> adminManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.notificationOpenedEventManagerProvider = notificationOpenedEventManagerProvider;
    this.unauthorizedEventManagerProvider = unauthorizedEventManagerProvider;
    this.logoutEventManagerProvider = logoutEventManagerProvider;
    this.authSharedPreferencesProvider = authSharedPreferencesProvider;
    this.encryptedAuthSharedPreferencesProvider = encryptedAuthSharedPreferencesProvider;
    this.appDataProvider = appDataProvider;
    this.networkErrorManagerProvider = networkErrorManagerProvider;
    this.adminManagerProvider = adminManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  @Override
  public void injectMembers(MoveApplication instance) {
    // DoubleCheck.lazy caches the first value it gets from the provider. Every later get on the
    // same field returns that one instance, even if the provider would make a new one on each
    // call.
    injectNotificationOpenedEventManager(instance, DoubleCheck.lazy(notificationOpenedEventManagerProvider));
    injectUnauthorizedEventManager(instance, DoubleCheck.lazy(unauthorizedEventManagerProvider));
    injectLogoutEventManager(instance, DoubleCheck.lazy(logoutEventManagerProvider));
    injectAuthSharedPreferences(instance, DoubleCheck.lazy(authSharedPreferencesProvider));
    injectEncryptedAuthSharedPreferences(instance, DoubleCheck.lazy(encryptedAuthSharedPreferencesProvider));
    injectAppData(instance, DoubleCheck.lazy(appDataProvider));
    injectNetworkErrorManager(instance, DoubleCheck.lazy(networkErrorManagerProvider));
    injectAdminManager(instance, DoubleCheck.lazy(adminManagerProvider));
    injectConfigRepository(instance, DoubleCheck.lazy(configRepositoryProvider));
    // This provider runs during this call, so the field holds the factory itself rather than a
    // Lazy.
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }


  // The parameter is a raw Lazy, matching the rawtypes suppression, so its element type is not
  // checked when it is assigned.
  public static void injectNotificationOpenedEventManager(MoveApplication instance,
      Lazy notificationOpenedEventManager) {
    instance.moveNotificationOpenedHandler = notificationOpenedEventManager;
  }

  public static void injectUnauthorizedEventManager(MoveApplication instance,
      Lazy unauthorizedEventManager) {
    instance.unauthorizedEventManager = unauthorizedEventManager;
  }

  public static void injectLogoutEventManager(MoveApplication instance, Lazy logoutEventManager) {
    instance.logoutEventManager = logoutEventManager;
  }

  // The target field is oldAuthSharedPref, not a field named after this method. The encrypted
  // preferences go to a separate field below.
  public static void injectAuthSharedPreferences(MoveApplication instance,
      Lazy authSharedPreferences) {
    instance.oldAuthSharedPref = authSharedPreferences;
  }

  public static void injectEncryptedAuthSharedPreferences(MoveApplication instance,
      Lazy encryptedAuthSharedPreferences) {
    instance.encryptedAuthSharedPref = encryptedAuthSharedPreferences;
  }

  public static void injectAppData(MoveApplication instance, Lazy appData) {
    instance.appData = appData;
  }

  public static void injectNetworkErrorManager(MoveApplication instance,
      Lazy networkErrorManager) {
    instance.networkErrorManager = networkErrorManager;
  }

  public static void injectAdminManager(MoveApplication instance, Lazy adminManager) {
    instance.adminManager = adminManager;
  }

  public static void injectConfigRepository(MoveApplication instance, Lazy configRepository) {
    instance.configRepository = configRepository;
  }

  // Takes the instance rather than a Lazy, so the field holds the factory itself once injection
  // ends.
  public static void injectWorkerFactory(MoveApplication instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
