/*
 * Creates SetupTrackerSharedViewModel from a Context, a TrackerManager and a ViewModelClassHolder.
 * get() reads all three providers each time, so every call yields a fresh view model; create
 * builds the factory from providers, and newInstance takes ready instances.
 */
package com.teldelor.newmove.fragment.setup_tracker;

import android.content.Context;

import com.teldelor.move5.application.viewmodel.ViewModelClassHolder;
import com.teldelor.newmove.tool.tracker.TrackerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetupTrackerSharedViewModel_Factory implements Factory<SetupTrackerSharedViewModel> {
  private Provider<Context> contextProvider;

  private Provider<TrackerManager> managerProvider;

  private Provider<ViewModelClassHolder> holderProvider;

  /**
   * Keeps the providers unresolved; the dependencies are fetched only when get() runs.
   */
  public SetupTrackerSharedViewModel_Factory(Provider<Context> contextProvider,
      Provider<TrackerManager> managerProvider, Provider<ViewModelClassHolder> holderProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
    this.holderProvider = holderProvider;
  }

  public static SetupTrackerSharedViewModel_Factory create(Provider<Context> contextProvider,
      Provider<TrackerManager> managerProvider, Provider<ViewModelClassHolder> holderProvider) {
    return new SetupTrackerSharedViewModel_Factory(contextProvider, managerProvider, holderProvider);
  }

  @Override
  public SetupTrackerSharedViewModel get() {
    // Arguments follow the constructor's order: context, tracker manager, holder.
    return newInstance(contextProvider.get(), managerProvider.get(), holderProvider.get());
  }

  public static SetupTrackerSharedViewModel newInstance(Context context, TrackerManager manager,
      ViewModelClassHolder holder) {
    // No caching or checks: each call constructs a new instance.
    return new SetupTrackerSharedViewModel(context, manager, holder);
  }
}
