/*
 * Sets six dependencies on an existing MainActivityViewModel by assigning its fields directly.
 * injectMembers pulls one value from each stored provider and passes it to the matching static
 * setter. MainActivityViewModel_Factory also calls these static setters directly, right after it
 * constructs the view model. Each setter writes the field straight from this package, so the
 * target fields must stay visible here.
 */
package com.teldelor.move5.application.ui.main;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.newmove.tool.image.UserAvatarManager;
import com.teldelor.newmove.tool.localisation.LocalizationManager;
import com.teldelor.newmove.tool.self_challenge.SelfChallengeLogic;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MainActivityViewModel_MembersInjector implements MembersInjector<MainActivityViewModel> {
  /**
   * One provider per injected field; providers are kept instead of values, so each injectMembers
   * call queries them again.
   */
  private Provider<AppCache> appCacheProvider;

  private Provider<LocalizationManager> localizationManagerProvider;

  private Provider<UserAvatarManager> userAvatarManagerProvider;

  private Provider<MoveServiceManager> moveServiceManagerProvider;

  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<SelfChallengeLogic> selfChallengeLogicProvider;

  /**
   * Only stores the providers; none is called until injectMembers runs.
   */
  public MainActivityViewModel_MembersInjector(Provider<AppCache> appCacheProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<UserAvatarManager> userAvatarManagerProvider,
      Provider<MoveServiceManager> moveServiceManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SelfChallengeLogic> selfChallengeLogicProvider) {
    this.appCacheProvider = appCacheProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.userAvatarManagerProvider = userAvatarManagerProvider;
    this.moveServiceManagerProvider = moveServiceManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.selfChallengeLogicProvider = selfChallengeLogicProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, wrapping the six providers in
   * constructor order.
   */
  public static MembersInjector<MainActivityViewModel> create(Provider<AppCache> appCacheProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<UserAvatarManager> userAvatarManagerProvider,
      Provider<MoveServiceManager> moveServiceManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SelfChallengeLogic> selfChallengeLogicProvider) {
    return new MainActivityViewModel_MembersInjector(appCacheProvider, localizationManagerProvider,
        userAvatarManagerProvider, moveServiceManagerProvider, configRepositoryProvider,
        selfChallengeLogicProvider);
  }

  /**
   * The six calls run in the same order as in MainActivityViewModel_Factory.get(); a provider that
   * throws stops injection partway, leaving the later fields unset.
   */
  @Override
  public void injectMembers(MainActivityViewModel instance) {
    injectAppCache(instance, appCacheProvider.get());
    injectLocalizationManager(instance, localizationManagerProvider.get());
    injectUserAvatarManager(instance, userAvatarManagerProvider.get());
    injectMoveServiceManager(instance, moveServiceManagerProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectSelfChallengeLogic(instance, selfChallengeLogicProvider.get());
  }

  /**
   * Each static setter overwrites the field unconditionally, null included, so calling it twice
   * keeps the last value.
   */
  public static void injectAppCache(MainActivityViewModel instance, AppCache appCache) {
    instance.appCache = appCache;
  }

  public static void injectLocalizationManager(MainActivityViewModel instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  public static void injectUserAvatarManager(MainActivityViewModel instance,
      UserAvatarManager userAvatarManager) {
    instance.userAvatarManager = userAvatarManager;
  }

  public static void injectMoveServiceManager(MainActivityViewModel instance,
      MoveServiceManager moveServiceManager) {
    instance.moveServiceManager = moveServiceManager;
  }

  public static void injectConfigRepository(MainActivityViewModel instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  /**
   * Last of the six setters; like the rest it assigns the argument as given, with no null check or
   * validation.
   */
  public static void injectSelfChallengeLogic(MainActivityViewModel instance,
      SelfChallengeLogic selfChallengeLogic) {
    instance.selfChallengeLogic = selfChallengeLogic;
  }
}
