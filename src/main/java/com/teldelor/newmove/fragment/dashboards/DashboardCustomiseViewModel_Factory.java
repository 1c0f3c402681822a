/*
 * Builds DashboardCustomiseViewModel instances for Dagger. get takes one AppData and one
 * ObjectMapper from its providers on every call and hands them to newInstance, which calls the
 * constructor directly.
 */
package com.teldelor.newmove.fragment.dashboards;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.teldelor.move.data.AppData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardCustomiseViewModel_Factory implements Factory<DashboardCustomiseViewModel> {
  private final Provider<AppData> appDataProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public DashboardCustomiseViewModel_Factory(Provider<AppData> appDataProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.appDataProvider = appDataProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public DashboardCustomiseViewModel get() {
    // Both providers are asked afresh on each call, so whether view models share an AppData or
    // ObjectMapper depends on how those providers are scoped, not on this factory.
    return newInstance(appDataProvider.get(), objectMapperProvider.get());
  }

  /**
   * Being static, this can build the view model from hand-picked arguments without any provider or
   * factory instance.
   */
  public static DashboardCustomiseViewModel newInstance(AppData appData,
      ObjectMapper objectMapper) {
    return new DashboardCustomiseViewModel(appData, objectMapper);
  }
}
