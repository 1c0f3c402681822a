/*
 * Supplies CwsWebAuthnRequestOptions instances and resolves their single MoveServiceManager
 * dependency through a Provider on each request.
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
public final class CwsWebAuthnRequestOptions_Factory implements Factory<CwsWebAuthnRequestOptions> {
  private Provider<MoveServiceManager> managerProvider;

  public CwsWebAuthnRequestOptions_Factory(Provider<MoveServiceManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public CwsWebAuthnRequestOptions get() {
    // Nothing is cached here. Two get() calls return two distinct objects, even if the provider
    // hands back the same manager both times.
    return newInstance(managerProvider.get());
  }

  public static CwsWebAuthnRequestOptions newInstance(MoveServiceManager manager) {
    return new CwsWebAuthnRequestOptions(manager);
  }
}
