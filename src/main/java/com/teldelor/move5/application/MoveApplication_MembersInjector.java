package com.teldelor.move5.application;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Static setters that write straight into MoveApplication's fields. Those fields therefore cannot
 * be private.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoveApplication_MembersInjector implements MembersInjector<MoveApplication> {

  // Each Lazy builds its value on the first get() and returns that same value afterwards, so the
  // manager is not built at injection time.
  public static void injectNotificationOpenedEventManager(MoveApplication instance,
      Lazy notificationOpenedEventManager) {
    instance.notificationOpenedEventManager = notificationOpenedEventManager;
  }

  public static void injectUnauthorizedEventManager(MoveApplication instance,
      Lazy unauthorizedEventManager) {
    instance.unauthorizedEventManager = unauthorizedEventManager;
  }

  public static void injectLogoutEventManager(MoveApplication instance, Lazy logoutEventManager) {
    instance.logoutEventManager = logoutEventManager;
  }

  public static void injectAuthSharedPreferences(MoveApplication instance,
      Lazy authSharedPreferences) {
    instance.authSharedPreferences = authSharedPreferences;
  }

  public static void injectEncryptedAuthSharedPreferences(MoveApplication instance,
      Lazy encryptedAuthSharedPreferences) {
    instance.encryptedAuthSharedPreferences = encryptedAuthSharedPreferences;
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

  // Unlike the other fields, the worker factory is passed directly rather than as a Lazy, so it
  // exists as soon as injection runs.
  public static void injectWorkerFactory(MoveApplication instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
