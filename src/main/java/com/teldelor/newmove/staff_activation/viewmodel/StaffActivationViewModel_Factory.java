/*
 * Builds StaffActivationViewModel objects for Dagger. get() pulls an Application, an AppCache and
 * an UpdateStaffActivationStatus from the three stored providers and hands them to newInstance().
 * newInstance() passes them straight to the view model's constructor, so callers that already hold
 * the dependencies can skip the providers.
 */
package com.teldelor.newmove.staff_activation.viewmodel;

import android.app.Application;

import com.teldelor.move.cache.AppCache;
import com.teldelor.newmove.staff_activation.use_case.UpdateStaffActivationStatus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StaffActivationViewModel_Factory implements Factory<StaffActivationViewModel> {
  private Provider<Application> applicationProvider;

  private Provider<AppCache> appCacheProvider;

  private Provider<UpdateStaffActivationStatus> statusProvider;

  public StaffActivationViewModel_Factory(
      Provider<Application> applicationProvider, Provider<AppCache> appCacheProvider,
      Provider<UpdateStaffActivationStatus> statusProvider) {
    this.applicationProvider = applicationProvider;
    this.appCacheProvider = appCacheProvider;
    this.statusProvider = statusProvider;
  }

  @Override
  public StaffActivationViewModel get() {
    // Every call asks each provider again, so whether two view models share these objects depends
    // only on how each provider is scoped. Java evaluates the arguments left to right, in
    // constructor order.
    return newInstance(applicationProvider.get(), appCacheProvider.get(), statusProvider.get());
  }

  public static StaffActivationViewModel newInstance(Application application, AppCache appCache,
      UpdateStaffActivationStatus status) {
    return new StaffActivationViewModel(application, appCache, status);
  }
}
