/*
 * Hands out WebAuthnRequestOptions built around a MoveServiceManager that is fetched from its
 * Provider on every request.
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
public final class WebAuthnRequestOptions_Factory implements Factory<WebAuthnRequestOptions> {
  private Provider<MoveServiceManager> managerProvider;

  public WebAuthnRequestOptions_Factory(Provider<MoveServiceManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public WebAuthnRequestOptions get() {
    // If managerProvider.get() returns null, that null goes straight to the constructor, because
    // this factory makes no check of its own.
    return newInstance(managerProvider.get());
  }

  public static WebAuthnRequestOptions newInstance(MoveServiceManager manager) {
    return new WebAuthnRequestOptions(manager);
  }
}
