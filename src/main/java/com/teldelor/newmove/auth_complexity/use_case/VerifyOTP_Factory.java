/*
 * Creates VerifyOTP objects for the Dagger graph. get reads the MoveServiceManager and AppData
 * providers and passes both values through newInstance to the constructor.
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
public final class VerifyOTP_Factory implements Factory<VerifyOTP> {
  private Provider<MoveServiceManager> managerProvider;

  private Provider<AppData> dataProvider;

  public VerifyOTP_Factory(Provider<MoveServiceManager> managerProvider,
      Provider<AppData> dataProvider) {
    this.managerProvider = managerProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public VerifyOTP get() {
    // Both providers are read again on each call, and a new VerifyOTP is returned every time.
    return newInstance(managerProvider.get(), dataProvider.get());
  }

  /**
   * Static route for callers that already hold both dependencies.
   */
  public static VerifyOTP newInstance(MoveServiceManager manager, AppData data) {
    return new VerifyOTP(manager, data);
  }
}
