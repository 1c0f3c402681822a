/*
 * Dagger factory that creates a MarkNotificationAsReadUseCase. Each get pulls a MoveServiceManager
 * from the held provider and hands it to newInstance, which builds the use case.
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
public final class MarkNotificationAsReadUseCase_Factory implements Factory<MarkNotificationAsReadUseCase> {
  /**
   * Queried once per get. Two gets can therefore receive the same or different managers, depending
   * on the provider's binding.
   */
  private Provider<MoveServiceManager> managerProvider;

  public MarkNotificationAsReadUseCase_Factory(Provider<MoveServiceManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MarkNotificationAsReadUseCase_Factory create(
      Provider<MoveServiceManager> managerProvider) {
    return new MarkNotificationAsReadUseCase_Factory(managerProvider);
  }

  @Override
  public MarkNotificationAsReadUseCase get() {
    return newInstance(managerProvider.get());
  }

  /**
   * Builds the use case straight from a ready manager, skipping the provider.
   */
  public static MarkNotificationAsReadUseCase newInstance(MoveServiceManager manager) {
    return new MarkNotificationAsReadUseCase(manager);
  }
}
