/*
 * Builds MainActivityViewModel instances for Dagger. get() first constructs the view model with
 * the notification-read use case through its constructor. It then fills six more dependencies by
 * field, using the static setters of MainActivityViewModel_MembersInjector. create() and the
 * constructor only store providers, and nothing is resolved until get(). Each get() call queries
 * every provider again, so whether instances are shared depends on how each provider is scoped.
 */
package com.teldelor.move5.application.ui.main;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.newmove.notification_inbox.use_case.MarkNotificationAsReadUseCase;
import com.teldelor.newmove.tool.image.UserAvatarManager;
import com.teldelor.newmove.tool.localisation.LocalizationManager;
import com.teldelor.newmove.tool.self_challenge.SelfChallengeLogic;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  /**
   * The only provider whose value goes to the view model's constructor; the other six are applied
   * as field injection after construction.
   */
  private Provider<MarkNotificationAsReadUseCase> markNotificationAsReadUseCaseProvider;

  private Provider<AppCache> appCacheProvider;

  private Provider<LocalizationManager> localizationManagerProvider;

  private Provider<UserAvatarManager> userAvatarManagerProvider;

  private Provider<MoveServiceManager> moveServiceManagerProvider;

  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<SelfChallengeLogic> selfChallengeLogicProvider;

  /**
   * Stores the seven providers without calling them, so building the factory never creates any
   * dependency.
   */
  public MainActivityViewModel_Factory(
      Provider<MarkNotificationAsReadUseCase> markNotificationAsReadUseCaseProvider,
      Provider<AppCache> appCacheProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<UserAvatarManager> userAvatarManagerProvider,
      Provider<MoveServiceManager> moveServiceManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SelfChallengeLogic> selfChallengeLogicProvider) {
    this.markNotificationAsReadUseCaseProvider = markNotificationAsReadUseCaseProvider;
    this.appCacheProvider = appCacheProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.userAvatarManagerProvider = userAvatarManagerProvider;
    this.moveServiceManagerProvider = moveServiceManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.selfChallengeLogicProvider = selfChallengeLogicProvider;
  }

  /**
   * Static equivalent of the constructor, forwarding the seven providers in the same positional
   * order.
   */
  public static MainActivityViewModel_Factory create(
      Provider<MarkNotificationAsReadUseCase> markNotificationAsReadUseCaseProvider,
      Provider<AppCache> appCacheProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<UserAvatarManager> userAvatarManagerProvider,
      Provider<MoveServiceManager> moveServiceManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SelfChallengeLogic> selfChallengeLogicProvider) {
    return new MainActivityViewModel_Factory(markNotificationAsReadUseCaseProvider, appCacheProvider, localizationManagerProvider, userAvatarManagerProvider, moveServiceManagerProvider, configRepositoryProvider, selfChallengeLogicProvider);
  }

  /**
   * Construction must come first because the field setters need a live instance; if any provider
   * throws, get() fails and the partly filled instance is never returned.
   */
  @Override
  public MainActivityViewModel get() {
    // Example: one get() call makes seven provider.get() calls, one per dependency, in the order
    // listed here.
    MainActivityViewModel instance = newInstance(markNotificationAsReadUseCaseProvider.get());
    MainActivityViewModel_MembersInjector.injectAppCache(instance, appCacheProvider.get());
    MainActivityViewModel_MembersInjector.injectLocalizationManager(instance, localizationManagerProvider.get());
    MainActivityViewModel_MembersInjector.injectUserAvatarManager(instance, userAvatarManagerProvider.get());
    MainActivityViewModel_MembersInjector.injectMoveServiceManager(instance, moveServiceManagerProvider.get());
    MainActivityViewModel_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    MainActivityViewModel_MembersInjector.injectSelfChallengeLogic(instance, selfChallengeLogicProvider.get());
    return instance;
  }

  /**
   * Constructs without field injection; a caller using this directly gets a view model whose six
   * injected fields are still unset until it calls the MembersInjector setters.
   */
  public static MainActivityViewModel newInstance(
      MarkNotificationAsReadUseCase markNotificationAsReadUseCase) {
    return new MainActivityViewModel(markNotificationAsReadUseCase);
  }
}
