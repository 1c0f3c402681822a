/*
 * Factory that builds StaffActivationResendOTP around a MoveServiceManager taken from a provider.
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
public final class StaffActivationResendOTP_Factory implements Factory<StaffActivationResendOTP> {
  private Provider<MoveServiceManager> moveServiceManagerProvider;

  public StaffActivationResendOTP_Factory(Provider<MoveServiceManager> moveServiceManagerProvider) {
    this.moveServiceManagerProvider = moveServiceManagerProvider;
  }

  @Override
  public StaffActivationResendOTP get() {
    // Builds a new use case on every call; whether the manager is shared depends on the provider's
    // scope.
    return newInstance(moveServiceManagerProvider.get());
  }

  public static StaffActivationResendOTP newInstance(MoveServiceManager moveServiceManager) {
    // Lets callers construct the use case directly with a manager they already hold.
    return new StaffActivationResendOTP(moveServiceManager);
  }
}
