/*
 * Builds SetupTrackerV2Model from seven dependencies: a Context, a service manager, the app cache,
 * an admin manager, a policy time manager, a tracker manager and a view model class holder. get()
 * resolves every provider on each call and passes the results to newInstance, so each call
 * produces a new model; newInstance can also be called directly with ready instances.
 */
package com.teldelor.newmove.fragment.setup_tracker;

import android.content.Context;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.move5.application.viewmodel.ViewModelClassHolder;
import com.teldelor.newmove.tool.admin.AdminManager;
import com.teldelor.newmove.tool.tracker.TrackerManager;
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetupTrackerV2Model_Factory implements Factory<SetupTrackerV2Model> {
  /**
   * Each field feeds one constructor parameter of the same type.
   */
  private Provider<Context> contextProvider;

  private Provider<MoveServiceManager> serviceManagerProvider;

  private Provider<AppCache> cacheProvider;

  private Provider<AdminManager> adminManagerProvider;

  private Provider<PolicyTimeManager> policyTimeManagerProvider;

  private Provider<TrackerManager> trackerManagerProvider;

  private Provider<ViewModelClassHolder> holderProvider;

  /**
   * Holds providers rather than values, so dependencies are resolved lazily and again on every
   * get().
   */
  public SetupTrackerV2Model_Factory(Provider<Context> contextProvider,
      Provider<MoveServiceManager> serviceManagerProvider, Provider<AppCache> cacheProvider,
      Provider<AdminManager> adminManagerProvider,
      Provider<PolicyTimeManager> policyTimeManagerProvider,
      Provider<TrackerManager> trackerManagerProvider,
      Provider<ViewModelClassHolder> holderProvider) {
    this.contextProvider = contextProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheProvider = cacheProvider;
    this.adminManagerProvider = adminManagerProvider;
    this.policyTimeManagerProvider = policyTimeManagerProvider;
    this.trackerManagerProvider = trackerManagerProvider;
    this.holderProvider = holderProvider;
  }

  @Override
  public SetupTrackerV2Model get() {
    // Argument order must match the constructor; providers are called left to right, context first
    // and holder last.
    return newInstance(contextProvider.get(), serviceManagerProvider.get(), cacheProvider.get(), adminManagerProvider.get(), policyTimeManagerProvider.get(), trackerManagerProvider.get(), holderProvider.get());
  }

  public static SetupTrackerV2Model newInstance(Context context, MoveServiceManager serviceManager,
      AppCache cache, AdminManager adminManager, PolicyTimeManager policyTimeManager,
      TrackerManager trackerManager, ViewModelClassHolder holder) {
    // Plain constructor call with no caching, scoping or null checks of its own.
    return new SetupTrackerV2Model(context, serviceManager, cache, adminManager, policyTimeManager, trackerManager, holder);
  }
}
