/*
 * Builds a MoveServiceManager by collecting fifteen dependencies and passing them, with the
 * MoveServiceModule, to createServiceManager. The constructor only stores the module and one
 * Provider per dependency, and no value is resolved until get() runs. get() pulls every provider
 * in a fixed order and delegates to the static provideMoveServiceManager. That method calls the
 * module and rejects a null result.
 */
package com.teldelor.move.services.module;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.teldelor.move.auth.AuthInterface;
import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.move.data.AuthData;
import com.teldelor.move.services.service.LifeGuardManager;
import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.move.services.service.UnauthorizedEventManager;
import com.teldelor.move5.application.util.NetworkUtils;
import com.teldelor.newmove.external.api.app.AppService;
import com.teldelor.newmove.external.api.doc.DocService;
import com.teldelor.newmove.external.api.facade.FacadeService;
import com.teldelor.newmove.tool.api.SwitchableApiGatewayManager;
import com.teldelor.newmove.tool.self_challenge.SelfChallengeLogic;
import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MoveServiceModule_MoveServiceManagerFactory implements Factory<MoveServiceManager> {
  /**
   * This module's createServiceManager does the real construction. The module is held for the
   * factory's whole life and called again on every get().
   */
  private MoveServiceModule module;

  /**
   * Each dependency is held as a Provider rather than a value, so none is created when the factory
   * is built. Each get() asks every provider anew, and whether the same object comes back each
   * time depends on the provider.
   */
  private Provider<NetworkUtils> networkUtilsProvider;

  private Provider<UnauthorizedEventManager> unauthorizedEventManagerProvider;

  private Provider<LifeGuardManager> lifeGuardManagerProvider;

  private Provider<FacadeService> facadeServiceProvider;

  private Provider<AppService> appServiceProvider;

  private Provider<AuthInterface> authInterfaceProvider;

  private Provider<AppCache> appCacheProvider;

  private Provider<AuthData> authDataProvider;

  private Provider<AppData> appDataProvider;

  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<SyncingProcessManager> syncingProcessManagerProvider;

  private Provider<ObjectMapper> objectMapperProvider;

  private Provider<SwitchableApiGatewayManager> switchableApiGatewayManagerProvider;

  private Provider<SelfChallengeLogic> selfChallengeLogicProvider;

  private Provider<DocService> docServiceProvider;

  /**
   * Every dependency has a distinct type, so an argument placed in the wrong position fails to
   * compile rather than wiring the wrong object.
   */
  public MoveServiceModule_MoveServiceManagerFactory(MoveServiceModule module,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<UnauthorizedEventManager> unauthorizedEventManagerProvider,
      Provider<LifeGuardManager> lifeGuardManagerProvider,
      Provider<FacadeService> facadeServiceProvider, Provider<AppService> appServiceProvider,
      Provider<AuthInterface> authInterfaceProvider, Provider<AppCache> appCacheProvider,
      Provider<AuthData> authDataProvider, Provider<AppData> appDataProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SyncingProcessManager> syncingProcessManagerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<SwitchableApiGatewayManager> switchableApiGatewayManagerProvider,
      Provider<SelfChallengeLogic> selfChallengeLogicProvider,
      Provider<DocService> docServiceProvider) {
    // Only assignments happen here and no provider is called, so building the factory cannot
    // trigger construction of any dependency.
    this.module = module;
    this.networkUtilsProvider = networkUtilsProvider;
    this.unauthorizedEventManagerProvider = unauthorizedEventManagerProvider;
    this.lifeGuardManagerProvider = lifeGuardManagerProvider;
    this.facadeServiceProvider = facadeServiceProvider;
    this.appServiceProvider = appServiceProvider;
    this.authInterfaceProvider = authInterfaceProvider;
    this.appCacheProvider = appCacheProvider;
    this.authDataProvider = authDataProvider;
    this.appDataProvider = appDataProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.syncingProcessManagerProvider = syncingProcessManagerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.switchableApiGatewayManagerProvider = switchableApiGatewayManagerProvider;
    this.selfChallengeLogicProvider = selfChallengeLogicProvider;
    this.docServiceProvider = docServiceProvider;
  }

  @Override
  public MoveServiceManager get() {
    // Arguments are passed by position; this order must match provideMoveServiceManager, which
    // must match createServiceManager. A new dependency needs a provider field, a parameter
    // and an argument in all three places.
    return provideMoveServiceManager(module, networkUtilsProvider.get(), unauthorizedEventManagerProvider.get(), lifeGuardManagerProvider.get(), facadeServiceProvider.get(), appServiceProvider.get(), authInterfaceProvider.get(), appCacheProvider.get(), authDataProvider.get(), appDataProvider.get(), configRepositoryProvider.get(), syncingProcessManagerProvider.get(), objectMapperProvider.get(), switchableApiGatewayManagerProvider.get(), selfChallengeLogicProvider.get(), docServiceProvider.get());
  }

  /**
   * Being static, this lets callers that hold plain values rather than providers build the manager
   * the same way get() does. It takes the module explicitly because no factory instance is
   * involved.
   */
  public static MoveServiceManager provideMoveServiceManager(MoveServiceModule instance,
      NetworkUtils networkUtils, UnauthorizedEventManager unauthorizedEventManager, LifeGuardManager lifeGuardManager,
      FacadeService facadeService, AppService appService, AuthInterface authInterface, AppCache appCache,
      AuthData authData, AppData appData, ConfigRepository configRepository, SyncingProcessManager syncingProcessManager,
      ObjectMapper objectMapper, SwitchableApiGatewayManager switchableApiGatewayManager,
      SelfChallengeLogic selfChallengeLogic, DocService docService) {
    // A null from createServiceManager fails here with a NullPointerException, so no dependent
    // receives a null manager from this path.
    return Preconditions.checkNotNullFromProvides(instance.createServiceManager(networkUtils, unauthorizedEventManager, lifeGuardManager, facadeService, appService, authInterface, appCache, authData, appData, configRepository, syncingProcessManager, objectMapper, switchableApiGatewayManager, selfChallengeLogic, docService));
  }
}
