/*
 * Builds DeviceSelectionViewModel instances from eight providers. get() draws one value from every
 * provider and passes them to newInstance, which calls the constructor directly, so every get()
 * yields a new view model rather than a cached one.
 */
package com.teldelor.move5.application.ui.deviceselection;

import android.content.Context;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.move5.application.viewmodel.ViewModelClassHolder;
import com.teldelor.newmove.tool.admin.AdminManager;
import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager;
import com.teldelor.newmove.tool.tracker.TrackerManager;
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class DeviceSelectionViewModel_Factory implements Factory<DeviceSelectionViewModel> {
  /**
   * Providers are held instead of resolved values, so dependencies are fetched only when a view
   * model is actually created, once per get() call.
   */
  private Provider<Context> contextProvider;

  private Provider<MoveServiceManager> moveServiceManagerProvider;

  private Provider<AppCache> appCacheProvider;

  private Provider<TrackerManager> trackerManagerProvider;

  private Provider<AdminManager> adminManagerProvider;

  private Provider<PolicyTimeManager> policyTimeManagerProvider;

  private Provider<SyncingProcessManager> syncingProcessManagerProvider;

  private Provider<ViewModelClassHolder> viewModelClassHolderProvider;

  public DeviceSelectionViewModel_Factory(Provider<Context> contextProvider,
      Provider<MoveServiceManager> moveServiceManagerProvider, Provider<AppCache> appCacheProvider,
      Provider<TrackerManager> trackerManagerProvider, Provider<AdminManager> adminManagerProvider,
      Provider<PolicyTimeManager> policyTimeManagerProvider,
      Provider<SyncingProcessManager> syncingProcessManagerProvider,
      Provider<ViewModelClassHolder> viewModelClassHolderProvider) {
    this.contextProvider = contextProvider;
    this.moveServiceManagerProvider = moveServiceManagerProvider;
    this.appCacheProvider = appCacheProvider;
    this.trackerManagerProvider = trackerManagerProvider;
    this.adminManagerProvider = adminManagerProvider;
    this.policyTimeManagerProvider = policyTimeManagerProvider;
    this.syncingProcessManagerProvider = syncingProcessManagerProvider;
    this.viewModelClassHolderProvider = viewModelClassHolderProvider;
  }

  @Override
  public DeviceSelectionViewModel get() {
    // Arguments are drawn left to right in constructor order: context, service manager, cache,
    // tracker manager, admin manager, policy time manager, syncing manager, class holder. A
    // provider that throws stops creation before any view model exists.
    return newInstance(contextProvider.get(), moveServiceManagerProvider.get(), appCacheProvider.get(), trackerManagerProvider.get(), adminManagerProvider.get(), policyTimeManagerProvider.get(), syncingProcessManagerProvider.get(), viewModelClassHolderProvider.get());
  }

  /**
   * Static so callers that already hold the dependencies can build a view model without providers.
   * Its parameter list must match DeviceSelectionViewModel's constructor, or this stops compiling.
   */
  public static DeviceSelectionViewModel newInstance(Context context,
      MoveServiceManager moveServiceManager, AppCache appCache, TrackerManager trackerManager,
      AdminManager adminManager, PolicyTimeManager policyTimeManager,
      SyncingProcessManager syncingProcessManager, ViewModelClassHolder viewModelClassHolder) {
    return new DeviceSelectionViewModel(context, moveServiceManager, appCache, trackerManager, adminManager, policyTimeManager, syncingProcessManager, viewModelClassHolder);
  }
}
