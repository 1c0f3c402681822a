/*
 * Dagger factory for PushNotiUnAcknowledgeCountUseCase. get resolves a MoveServiceManager through
 * the stored provider and delegates to newInstance, which simply invokes the use case constructor
 * with it.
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
public final class PushNotiUnAcknowledgeCountUseCase_Factory implements Factory<PushNotiUnAcknowledgeCountUseCase> {
  /**
   * Asked again on every get call. Any sharing of the manager between use case instances comes
   * from the provider's scope.
   */
  private Provider<MoveServiceManager> managerProvider;

  public PushNotiUnAcknowledgeCountUseCase_Factory(Provider<MoveServiceManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static PushNotiUnAcknowledgeCountUseCase_Factory create(
      Provider<MoveServiceManager> managerProvider) {
    return new PushNotiUnAcknowledgeCountUseCase_Factory(managerProvider);
  }

  @Override
  public PushNotiUnAcknowledgeCountUseCase get() {
    return newInstance(managerProvider.get());
  }

  /**
   * Static construction path for callers that already hold a manager instance.
   */
  public static PushNotiUnAcknowledgeCountUseCase newInstance(MoveServiceManager manager) {
    return new PushNotiUnAcknowledgeCountUseCase(manager);
  }
}
