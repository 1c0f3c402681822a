/*
 * Factory that builds UpdateStaffActivationStatus around a MoveServiceManager supplied by a
 * provider.
 */
package com.teldelor.newmove.staff_activation.use_case;

import com.teldelor.move.services.service.MoveServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateStaffActivationStatus_Factory implements Factory<UpdateStaffActivationStatus> {
  private Provider<MoveServiceManager> moveServiceManagerProvider;

  public UpdateStaffActivationStatus_Factory(
      Provider<MoveServiceManager> moveServiceManagerProvider) {
    this.moveServiceManagerProvider = moveServiceManagerProvider;
  }

  @Override
  public UpdateStaffActivationStatus get() {
    // Returns a new use case on every call; the manager comes from a fresh provider lookup and is
    // shared or not according to how its binding is scoped.
    return newInstance(moveServiceManagerProvider.get());
  }

  public static UpdateStaffActivationStatus newInstance(MoveServiceManager moveServiceManager) {
    // Direct construction path for a caller holding a manager.
    return new UpdateStaffActivationStatus(moveServiceManager);
  }
}
