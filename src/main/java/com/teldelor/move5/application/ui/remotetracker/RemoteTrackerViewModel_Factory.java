/*
 * Builds a RemoteTrackerViewModel in two stages. The constructor receives the gateway manager and
 * the class holder, and then the service manager and the main tracker manager are written into
 * fields through the view model's members injector. All four dependencies come from providers and
 * are fetched again on every get call, so each call returns a new instance.
 */
package com.teldelor.move5.application.ui.remotetracker;

import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.move5.application.viewmodel.ViewModelClassHolder;
import com.teldelor.newmove.tool.api.SwitchableApiGatewayManager;
import com.teldelor.newmove.tool.main.MainTrackerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteTrackerViewModel_Factory implements Factory<RemoteTrackerViewModel> {
  /**
   * Assigned only in the constructor and read in get.
   */
  private Provider<SwitchableApiGatewayManager> apiGatewayProvider;

  private Provider<ViewModelClassHolder> holderProvider;

  private Provider<MoveServiceManager> serviceManagerProvider;

  private Provider<MainTrackerManager> trackerManagerProvider;

  public RemoteTrackerViewModel_Factory(Provider<SwitchableApiGatewayManager> apiGatewayProvider,
      Provider<ViewModelClassHolder> holderProvider,
      Provider<MoveServiceManager> serviceManagerProvider,
      Provider<MainTrackerManager> trackerManagerProvider) {
    this.apiGatewayProvider = apiGatewayProvider;
    this.holderProvider = holderProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.trackerManagerProvider = trackerManagerProvider;
  }

  public static RemoteTrackerViewModel_Factory create(
      Provider<SwitchableApiGatewayManager> apiGatewayProvider,
      Provider<ViewModelClassHolder> holderProvider,
      Provider<MoveServiceManager> serviceManagerProvider,
      Provider<MainTrackerManager> trackerManagerProvider) {
    return new RemoteTrackerViewModel_Factory(apiGatewayProvider, holderProvider, serviceManagerProvider, trackerManagerProvider);
  }

  @Override
  public RemoteTrackerViewModel get() {
    // The constructor already reads the auth data and the cache from the holder, before the next
    // two lines set serviceManager and mainTrackerManager.
    RemoteTrackerViewModel instance = newInstance(apiGatewayProvider.get(), holderProvider.get());
    RemoteTrackerViewModel_MembersInjector.injectServiceManager(instance, serviceManagerProvider.get());
    RemoteTrackerViewModel_MembersInjector.injectMainTrackerManager(instance, trackerManagerProvider.get());
    return instance;
  }

  /**
   * Builds without field injection, so an instance made this way has serviceManager and
   * mainTrackerManager set to null.
   */
  public static RemoteTrackerViewModel newInstance(SwitchableApiGatewayManager apiGateway,
      ViewModelClassHolder holder) {
    return new RemoteTrackerViewModel(apiGateway, holder);
  }
}
