/*
 * Supplies CWSSignIn objects to Dagger from three providers: a MoveServiceManager, an AppData and
 * an IdentifierHandling. get() takes one value from each and passes them to newInstance, which
 * calls the constructor. create is the static entry point that wraps the three providers in a
 * factory.
 */
package com.teldelor.newmove.my_policy.use_case;

import com.teldelor.move.data.AppData;
import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.newmove.sign_in.use_case.IdentifierHandling;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CWSSignIn_Factory implements Factory<CWSSignIn> {
  private Provider<MoveServiceManager> managerProvider;

  private Provider<AppData> dataProvider;

  private Provider<IdentifierHandling> handlingProvider;

  public CWSSignIn_Factory(Provider<MoveServiceManager> managerProvider,
      Provider<AppData> dataProvider, Provider<IdentifierHandling> handlingProvider) {
    this.managerProvider = managerProvider;
    this.dataProvider = dataProvider;
    this.handlingProvider = handlingProvider;
  }

  public static CWSSignIn_Factory create(Provider<MoveServiceManager> managerProvider,
      Provider<AppData> dataProvider, Provider<IdentifierHandling> handlingProvider) {
    return new CWSSignIn_Factory(managerProvider, dataProvider, handlingProvider);
  }

  @Override
  public CWSSignIn get() {
    // Values are fetched in the order manager, data, handling, which matches the CWSSignIn
    // constructor. Each call builds a new use case from whatever the providers return at that
    // moment.
    return newInstance(managerProvider.get(), dataProvider.get(), handlingProvider.get());
  }

  public static CWSSignIn newInstance(MoveServiceManager manager, AppData data,
      IdentifierHandling handling) {
    return new CWSSignIn(manager, data, handling);
  }
}
