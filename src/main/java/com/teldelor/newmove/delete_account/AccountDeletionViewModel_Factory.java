/*
 * Builds AccountDeletionViewModel instances from three providers. create() is a static shortcut
 * for the constructor. get() fetches the validation manager, the use case and the cache in that
 * order, then hands them to newInstance, which passes them to the view model constructor in the
 * same order.
 */
package com.teldelor.newmove.delete_account;

import com.teldelor.move.cache.AppCache;
import com.teldelor.newmove.tool.validation.ValidationManager;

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
public final class AccountDeletionViewModel_Factory implements Factory<AccountDeletionViewModel> {
  private Provider<ValidationManager> managerProvider;

  private Provider<AccountDeletionUseCase> useCaseProvider;

  private Provider<AppCache> cacheProvider;

  public AccountDeletionViewModel_Factory(Provider<ValidationManager> managerProvider,
      Provider<AccountDeletionUseCase> useCaseProvider, Provider<AppCache> cacheProvider) {
    this.managerProvider = managerProvider;
    this.useCaseProvider = useCaseProvider;
    this.cacheProvider = cacheProvider;
  }

  public static AccountDeletionViewModel_Factory create(
      Provider<ValidationManager> managerProvider,
      Provider<AccountDeletionUseCase> useCaseProvider, Provider<AppCache> cacheProvider) {
    // Does no checks; a null provider fails only later, when get() calls it.
    return new AccountDeletionViewModel_Factory(managerProvider, useCaseProvider, cacheProvider);
  }

  @Override
  public AccountDeletionViewModel get() {
    // Every call builds a new view model and asks each provider afresh. If the use-case provider
    // is unscoped, each view model therefore gets its own use case.
    return newInstance(managerProvider.get(), useCaseProvider.get(), cacheProvider.get());
  }

  public static AccountDeletionViewModel newInstance(ValidationManager manager,
      AccountDeletionUseCase useCase, AppCache cache) {
    // The argument order must match the constructor: validation manager, then use case, then
    // cache.
    return new AccountDeletionViewModel(manager, useCase, cache);
  }
}
