/*
 * Dagger factory for NotificationInboxShareVM. get first resolves a MarkNotificationAsReadUseCase,
 * then an AppCache, from the two held providers. It passes them in that order to newInstance,
 * which calls the view model constructor.
 */
package com.teldelor.newmove.notification_inbox.view_model;

import com.teldelor.move.cache.AppCache;
import com.teldelor.newmove.notification_inbox.use_case.MarkNotificationAsReadUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationInboxShareVM_Factory implements Factory<NotificationInboxShareVM> {
  private Provider<MarkNotificationAsReadUseCase> useCaseProvider;

  private Provider<AppCache> cacheProvider;

  public NotificationInboxShareVM_Factory(
      Provider<MarkNotificationAsReadUseCase> useCaseProvider, Provider<AppCache> cacheProvider) {
    this.useCaseProvider = useCaseProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public NotificationInboxShareVM get() {
    // Both providers are queried again on every call. Each new view model gets whatever instances
    // those bindings hand out at that moment.
    return newInstance(useCaseProvider.get(), cacheProvider.get());
  }

  public static NotificationInboxShareVM newInstance(MarkNotificationAsReadUseCase useCase,
      AppCache cache) {
    return new NotificationInboxShareVM(useCase, cache);
  }
}
