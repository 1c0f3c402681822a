/*
 * Builds FindClinicsViewModel instances for Dagger: get asks the stored provider for a service
 * manager and passes it to newInstance, which calls the constructor.
 */
package com.teldelor.move5.application.ui.moveplus.viewmodel;

import com.teldelor.move.services.service.MoveServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FindClinicsViewModel_Factory implements Factory<FindClinicsViewModel> {
  private Provider<MoveServiceManager> managerProvider;

  public FindClinicsViewModel_Factory(Provider<MoveServiceManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static FindClinicsViewModel_Factory create(
      Provider<MoveServiceManager> managerProvider) {
    return new FindClinicsViewModel_Factory(managerProvider);
  }

  @Override
  public FindClinicsViewModel get() {
    // Each call creates a new view model and calls the provider again; this factory caches
    // nothing.
    return newInstance(managerProvider.get());
  }

  // Lets callers build the view model from a manager they already hold, without going through the
  // provider.
  public static FindClinicsViewModel newInstance(MoveServiceManager manager) {
    return new FindClinicsViewModel(manager);
  }
}
