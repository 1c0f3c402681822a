/*
 * Supplies CWSLoginWithOTP objects to Dagger from a MoveServiceManager and an AppData, each taken
 * from its own provider when get() runs. create wraps the two providers in a factory, and
 * newInstance skips the providers and builds the use case from ready objects.
 */
package com.teldelor.newmove.my_policy.use_case;

import com.teldelor.move.data.AppData;
import com.teldelor.move.services.service.MoveServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CWSLoginWithOTP_Factory implements Factory<CWSLoginWithOTP> {
  private final Provider<MoveServiceManager> managerProvider;

  private final Provider<AppData> dataProvider;

  public CWSLoginWithOTP_Factory(Provider<MoveServiceManager> managerProvider,
      Provider<AppData> dataProvider) {
    this.managerProvider = managerProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public CWSLoginWithOTP get() {
    // Both providers are read on every call, in constructor-argument order, and newInstance calls
    // the constructor, so each get() returns a new use case.
    return newInstance(managerProvider.get(), dataProvider.get());
  }

  public static CWSLoginWithOTP_Factory create(Provider<MoveServiceManager> managerProvider,
      Provider<AppData> dataProvider) {
    return new CWSLoginWithOTP_Factory(managerProvider, dataProvider);
  }

  public static CWSLoginWithOTP newInstance(MoveServiceManager manager, AppData data) {
    return new CWSLoginWithOTP(manager, data);
  }
}
