/*
 * Builds AccountDeletionUseCase objects. get() asks the stored provider for a MoveServiceManager
 * and passes it to newInstance, which calls the use case constructor.
 */
package com.teldelor.newmove.delete_account;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AccountDeletionUseCase_Factory implements Factory<AccountDeletionUseCase> {
  private Provider<MoveServiceManager> managerProvider;

  public AccountDeletionUseCase_Factory(Provider<MoveServiceManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public AccountDeletionUseCase get() {
    // Nothing is cached, so each get() returns a new use case built around whatever the provider
    // returns at that moment.
    return newInstance(managerProvider.get());
  }

  // A static path that lets callers build the use case from an existing manager without going
  // through a provider.
  public static AccountDeletionUseCase newInstance(MoveServiceManager manager) {
    return new AccountDeletionUseCase(manager);
  }
}
