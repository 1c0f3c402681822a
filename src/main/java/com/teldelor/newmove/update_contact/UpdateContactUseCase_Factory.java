/*
 * Dagger factory that builds an UpdateContactUseCase from a MoveServiceManager supplied by a
 * provider. get() resolves the provider on every call and passes the value to newInstance, so each
 * call returns a new use case; create() only wraps the provider.
 */
package com.teldelor.newmove.update_contact;

import com.teldelor.move.services.service.MoveServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateContactUseCase_Factory implements Factory<UpdateContactUseCase> {
  private Provider<MoveServiceManager> moveServiceManagerProvider;

  public UpdateContactUseCase_Factory(Provider<MoveServiceManager> moveServiceManagerProvider) {
    this.moveServiceManagerProvider = moveServiceManagerProvider;
  }

  @Override
  public UpdateContactUseCase get() {
    return newInstance(moveServiceManagerProvider.get());
  }

  public static UpdateContactUseCase_Factory create(
      Provider<MoveServiceManager> moveServiceManagerProvider) {
    return new UpdateContactUseCase_Factory(moveServiceManagerProvider);
  }

  /**
   * Constructs the use case from a manager the caller already holds.
   */
  public static UpdateContactUseCase newInstance(MoveServiceManager moveServiceManager) {
    return new UpdateContactUseCase(moveServiceManager);
  }
}
