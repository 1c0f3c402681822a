/*
 * Builds CWSGetMobileUseCase objects for Dagger by taking a MoveServiceManager from a provider
 * each time get() is called. The static create wraps a provider in a factory, and newInstance
 * builds the use case straight from a ready manager.
 */
package com.teldelor.newmove.my_policy.use_case;

import com.teldelor.move.services.service.MoveServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CWSGetMobileUseCase_Factory implements Factory<CWSGetMobileUseCase> {
  /**
   * get() reads this provider on every call, so whether managers are shared is decided by the
   * provider and not by this factory.
   */
  private Provider<MoveServiceManager> managerProvider;

  public CWSGetMobileUseCase_Factory(Provider<MoveServiceManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public CWSGetMobileUseCase get() {
    return newInstance(managerProvider.get());
  }

  public static CWSGetMobileUseCase_Factory create(Provider<MoveServiceManager> managerProvider) {
    return new CWSGetMobileUseCase_Factory(managerProvider);
  }

  public static CWSGetMobileUseCase newInstance(MoveServiceManager manager) {
    return new CWSGetMobileUseCase(manager);
  }
}
