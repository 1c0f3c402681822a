/*
 * Writes the two field-injected dependencies into a RemoteTrackerViewModel after it has been
 * constructed. injectMembers asks each provider once per call and assigns the results through the
 * static setters, which the view model factory also calls directly.
 */
package com.teldelor.move5.application.ui.remotetracker;

import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.newmove.tool.main.MainTrackerManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RemoteTrackerViewModel_MembersInjector implements MembersInjector<RemoteTrackerViewModel> {
  private final Provider<MoveServiceManager> serviceManagerProvider;

  private final Provider<MainTrackerManager> mainTrackerManagerProvider;

  public RemoteTrackerViewModel_MembersInjector(Provider<MoveServiceManager> serviceManagerProvider, Provider<MainTrackerManager> mainTrackerManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.mainTrackerManagerProvider = mainTrackerManagerProvider;
  }

  public static MembersInjector<RemoteTrackerViewModel> create(Provider<MoveServiceManager> serviceManagerProvider, Provider<MainTrackerManager> mainTrackerManagerProvider) {
    return new RemoteTrackerViewModel_MembersInjector(serviceManagerProvider, mainTrackerManagerProvider);
  }

  @Override
  public void injectMembers(RemoteTrackerViewModel instance) {
    // The service manager is set before the main tracker manager, so if the first provider throws,
    // neither field is assigned.
    injectServiceManager(instance, serviceManagerProvider.get());
    injectMainTrackerManager(instance, mainTrackerManagerProvider.get());
  }

  /**
   * Direct field write with no null check; passing null makes later requests in requestWithAuth
   * fail with a NullPointerException.
   */
  public static void injectServiceManager(RemoteTrackerViewModel instance,
      MoveServiceManager serviceManager) {
    instance.serviceManager = serviceManager;
  }

  public static void injectMainTrackerManager(RemoteTrackerViewModel instance,
      MainTrackerManager mainTrackerManager) {
    instance.mainTrackerManager = mainTrackerManager;
  }
}
