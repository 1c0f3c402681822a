/*
 * Produces ChallengeLandingDataStream.DataManagerImpl from five dependencies: an
 * UnauthorizedEventManager, a FacadeService, AuthData, an AppCache and a
 * SwitchableApiGatewayManager. The factory keeps one Provider for each and defers every lookup to
 * get(). get() resolves them once per call and forwards them through newInstance, which is also
 * usable on its own by callers that already hold resolved objects.
 */
package com.teldelor.newmove.data_stream;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AuthData;
import com.teldelor.move.services.service.UnauthorizedEventManager;
import com.teldelor.newmove.external.api.facade.FacadeService;
import com.teldelor.newmove.tool.api.SwitchableApiGatewayManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChallengeLandingDataStream_DataManagerImpl_Factory implements Factory<ChallengeLandingDataStream.DataManagerImpl> {
  private Provider<UnauthorizedEventManager> unauthorizedEventManagerProvider;

  private Provider<FacadeService> facadeServiceProvider;

  private Provider<AuthData> authDataProvider;

  private Provider<AppCache> cacheProvider;

  private Provider<SwitchableApiGatewayManager> switchableApiGatewayManagerProvider;

  /**
   * Only assigns the providers. A null provider is accepted here and fails later, when get()
   * dereferences it.
   */
  public ChallengeLandingDataStream_DataManagerImpl_Factory(
      Provider<UnauthorizedEventManager> unauthorizedEventManagerProvider,
      Provider<FacadeService> facadeServiceProvider, Provider<AuthData> authDataProvider,
      Provider<AppCache> cacheProvider,
      Provider<SwitchableApiGatewayManager> switchableApiGatewayManagerProvider) {
    this.unauthorizedEventManagerProvider = unauthorizedEventManagerProvider;
    this.facadeServiceProvider = facadeServiceProvider;
    this.authDataProvider = authDataProvider;
    this.cacheProvider = cacheProvider;
    this.switchableApiGatewayManagerProvider = switchableApiGatewayManagerProvider;
  }

  @Override
  public ChallengeLandingDataStream.DataManagerImpl get() {
    // Arguments are evaluated left to right, so the UnauthorizedEventManager is resolved first and
    // the SwitchableApiGatewayManager last. Each call yields a distinct DataManagerImpl.
    return newInstance(unauthorizedEventManagerProvider.get(), facadeServiceProvider.get(), authDataProvider.get(), cacheProvider.get(), switchableApiGatewayManagerProvider.get());
  }

  public static ChallengeLandingDataStream.DataManagerImpl newInstance(
      UnauthorizedEventManager unauthorizedEventManager, FacadeService facadeService,
      AuthData authData, AppCache cache, SwitchableApiGatewayManager switchableApiGatewayManager) {
    // Forwards the five values in the constructor's order without any checks of its own.
    return new ChallengeLandingDataStream.DataManagerImpl(unauthorizedEventManager, facadeService, authData, cache, switchableApiGatewayManager);
  }
}
