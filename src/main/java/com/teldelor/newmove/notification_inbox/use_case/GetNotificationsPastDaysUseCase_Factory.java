/*
 * Dagger factory that produces a GetNotificationsPastDaysUseCase. On each get it asks the stored
 * provider for a MoveServiceManager and passes it to newInstance, which calls the use case
 * constructor.
 */
package com.teldelor.newmove.notification_inbox.use_case;

import com.teldelor.move.services.service.MoveServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetNotificationsPastDaysUseCase_Factory implements Factory<GetNotificationsPastDaysUseCase> {
  /**
   * Read on every get call. Whether repeated gets share one manager depends on how the provider
   * itself is scoped, not on this class.
   */
  private Provider<MoveServiceManager> managerProvider;

  public GetNotificationsPastDaysUseCase_Factory(Provider<MoveServiceManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static GetNotificationsPastDaysUseCase_Factory create(
      Provider<MoveServiceManager> managerProvider) {
    return new GetNotificationsPastDaysUseCase_Factory(managerProvider);
  }

  @Override
  public GetNotificationsPastDaysUseCase get() {
    return newInstance(managerProvider.get());
  }

  /**
   * Static entry used when the manager has already been resolved, so no provider lookup is needed.
   */
  public static GetNotificationsPastDaysUseCase newInstance(MoveServiceManager manager) {
    return new GetNotificationsPastDaysUseCase(manager);
  }
}
