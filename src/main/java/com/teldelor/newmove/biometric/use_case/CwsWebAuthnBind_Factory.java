/*
 * Builds CwsWebAuthnBind objects from one MoveServiceManager provider, so the manager is fetched
 * when get() runs rather than when the factory is created.
 */
package com.teldelor.newmove.biometric.use_case;

import com.teldelor.move.services.service.MoveServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CwsWebAuthnBind_Factory implements Factory<CwsWebAuthnBind> {
  private Provider<MoveServiceManager> managerProvider;

  public CwsWebAuthnBind_Factory(Provider<MoveServiceManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public CwsWebAuthnBind get() {
    // Each get() asks the provider once and constructs a new CwsWebAuthnBind. If the factory was
    // given a null provider, the failure shows up here as a NullPointerException.
    return newInstance(managerProvider.get());
  }

  public static CwsWebAuthnBind newInstance(MoveServiceManager manager) {
    return new CwsWebAuthnBind(manager);
  }
}
