/*
 * Creates LoginWithOTP objects for the Dagger graph. get asks the MoveServiceManager and AppData
 * providers for one value each and passes both through newInstance to the constructor.
 */
package com.teldelor.newmove.auth_complexity.use_case;

import com.teldelor.move.data.AppData;
import com.teldelor.move.services.service.MoveServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginWithOTP_Factory implements Factory<LoginWithOTP> {
  private Provider<MoveServiceManager> managerProvider;

  private Provider<AppData> dataProvider;

  public LoginWithOTP_Factory(Provider<MoveServiceManager> managerProvider,
      Provider<AppData> dataProvider) {
    this.managerProvider = managerProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public LoginWithOTP get() {
    // Each call builds a new LoginWithOTP, and nothing is cached between calls.
    return newInstance(managerProvider.get(), dataProvider.get());
  }

  /**
   * Static route for callers that already have both dependencies.
   */
  public static LoginWithOTP newInstance(MoveServiceManager manager, AppData data) {
    return new LoginWithOTP(manager, data);
  }
}
