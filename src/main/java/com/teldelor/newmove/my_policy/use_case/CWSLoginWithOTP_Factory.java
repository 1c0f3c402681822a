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
  private Provider<MoveServiceManager> managerProvider;

  private Provider<AppData> dataProvider;

  @Override
  public CWSLoginWithOTP get() {
    // Arguments are fetched in constructor order, manager then data, and newInstance passes them
    // straight through positionally.
    return newInstance(managerProvider.get(), dataProvider.get());
  }

  public static CWSLoginWithOTP newInstance(MoveServiceManager manager, AppData data) {
    return new CWSLoginWithOTP(manager, data);
  }
}
