/*
 * Builds ForgotUserNameViewUseCase instances for the dependency graph from two providers, one for
 * MoveServiceManager and one for AppData. The graph gets the factory through create. Each get call
 * pulls a value from both providers and passes them to newInstance, which calls the constructor
 * directly.
 */
package com.teldelor.newmove.forgot_username.use_case;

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
public final class ForgotUserNameViewUseCase_Factory implements Factory<ForgotUserNameViewUseCase> {
  private Provider<MoveServiceManager> managerProvider;

  private Provider<AppData> dataProvider;

  public ForgotUserNameViewUseCase_Factory(Provider<MoveServiceManager> managerProvider,
      Provider<AppData> dataProvider) {
    this.managerProvider = managerProvider;
    this.dataProvider = dataProvider;
  }

  public static ForgotUserNameViewUseCase_Factory create(
      Provider<MoveServiceManager> managerProvider, Provider<AppData> dataProvider) {
    return new ForgotUserNameViewUseCase_Factory(managerProvider, dataProvider);
  }

  @Override
  public ForgotUserNameViewUseCase get() {
    // Providers are read in constructor order, manager before data; whether each call yields a new
    // object depends on how that binding is scoped.
    return newInstance(managerProvider.get(), dataProvider.get());
  }

  public static ForgotUserNameViewUseCase newInstance(MoveServiceManager manager, AppData data) {
    return new ForgotUserNameViewUseCase(manager, data);
  }
}
