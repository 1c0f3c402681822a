/*
 * Produces WebAuthnBind objects and pulls the MoveServiceManager from the stored Provider at
 * request time, not when the factory is constructed.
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
public final class WebAuthnBind_Factory implements Factory<WebAuthnBind> {
  private Provider<MoveServiceManager> managerProvider;

  public WebAuthnBind_Factory(Provider<MoveServiceManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public WebAuthnBind get() {
    return newInstance(managerProvider.get());
  }

  /**
   * Builds the object from a manager that is already resolved. get() goes through this method too,
   * so both paths construct it the same way.
   */
  public static WebAuthnBind newInstance(MoveServiceManager manager) {
    return new WebAuthnBind(manager);
  }
}
