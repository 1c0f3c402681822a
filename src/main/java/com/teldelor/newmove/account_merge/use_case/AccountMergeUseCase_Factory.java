/*
 * Dagger factory for AccountMergeUseCase, whose single dependency is a MoveServiceManager. create
 * wraps the provider, and each get asks it for a manager and hands it to newInstance.
 */
package com.teldelor.newmove.account_merge.use_case;

import com.teldelor.move.services.service.MoveServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountMergeUseCase_Factory implements Factory<AccountMergeUseCase> {
  private final Provider<MoveServiceManager> serviceManagerProvider;

  public AccountMergeUseCase_Factory(Provider<MoveServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  public static AccountMergeUseCase_Factory create(
      Provider<MoveServiceManager> serviceManagerProvider) {
    return new AccountMergeUseCase_Factory(serviceManagerProvider);
  }

  @Override
  public AccountMergeUseCase get() {
    // Builds a new use case on every call; this factory does no caching of its own.
    return newInstance(serviceManagerProvider.get());
  }

  public static AccountMergeUseCase newInstance(MoveServiceManager serviceManager) {
    return new AccountMergeUseCase(serviceManager);
  }
}
