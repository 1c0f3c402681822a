/*
 * Dagger factory for NotificationInboxViewModel. create wraps two providers, for a
 * ConfigRepository and a GetNotificationsPastDaysUseCase. Each get resolves the repository first
 * and then the use case, and passes both to newInstance, which calls the constructor. The static
 * newInstance also lets callers that already hold both dependencies skip the providers entirely.
 */
package com.teldelor.newmove.notification_inbox.view_model;

import com.teldelor.newmove.notification_inbox.use_case.GetNotificationsPastDaysUseCase;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationInboxViewModel_Factory implements Factory<NotificationInboxViewModel> {
  /**
   * Resolved afresh on each get. Whether view models share one repository depends on the
   * provider's scope.
   */
  private Provider<ConfigRepository> repositoryProvider;

  /**
   * Supplies the use case that retrieves notifications. It is resolved after the repository on
   * every get.
   */
  private Provider<GetNotificationsPastDaysUseCase> useCaseProvider;

  public NotificationInboxViewModel_Factory(Provider<ConfigRepository> repositoryProvider,
      Provider<GetNotificationsPastDaysUseCase> useCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static NotificationInboxViewModel_Factory create(
      Provider<ConfigRepository> repositoryProvider,
      Provider<GetNotificationsPastDaysUseCase> useCaseProvider) {
    return new NotificationInboxViewModel_Factory(repositoryProvider, useCaseProvider);
  }

  @Override
  public NotificationInboxViewModel get() {
    // Resolution order follows the argument order: repository first, then use case. A provider
    // that fails on its get stops construction before the view model exists.
    return newInstance(repositoryProvider.get(), useCaseProvider.get());
  }

  public static NotificationInboxViewModel newInstance(ConfigRepository repository,
      GetNotificationsPastDaysUseCase useCase) {
    return new NotificationInboxViewModel(repository, useCase);
  }
}
