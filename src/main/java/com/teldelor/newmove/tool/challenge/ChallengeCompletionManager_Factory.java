/*
 * Builds ChallengeCompletionManager objects from nine dependencies, each reached through its own
 * javax.inject Provider. The constructor and create() only store the providers, so nothing is
 * resolved until get() runs. get() then asks every provider for a value and hands the nine
 * results, in a fixed order, to newInstance(), which calls the ChallengeCompletionManager
 * constructor. The factory keeps no built object, so each get() call makes a fresh manager;
 * whether the dependencies inside it are shared depends on what the providers return.
 */
package com.teldelor.newmove.tool.challenge;

import android.content.Context;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AuthData;
import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.newmove.rewards.rewardz.RewardzManager;
import com.teldelor.newmove.tool.MoveNotificationManager;
import com.teldelor.newmove.tool.dialog.DialogDispatcher;
import com.teldelor.newmove.tool.navigation.RedirectManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChallengeCompletionManager_Factory implements Factory<ChallengeCompletionManager> {
  /**
   * The fields hold providers rather than values, so each dependency is looked up on every get()
   * call instead of once when the factory is made.
   */
  private Provider<Context> contextProvider;

  private Provider<AuthData> authDataProvider;

  private Provider<AppCache> appCacheProvider;

  private Provider<DialogDispatcher> dialogDispatcherProvider;

  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<MoveServiceManager> moveServiceManagerProvider;

  private Provider<RedirectManager> redirectManagerProvider;

  private Provider<RewardzManager> rewardzManagerProvider;

  private Provider<MoveNotificationManager> moveNotificationManagerProvider;

  /**
   * Stores the nine providers without checking them, so a null provider is only noticed when get()
   * dereferences it and throws NullPointerException.
   */
  public ChallengeCompletionManager_Factory(Provider<Context> contextProvider,
      Provider<AuthData> authDataProvider, Provider<AppCache> appCacheProvider,
      Provider<DialogDispatcher> dialogDispatcherProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<MoveServiceManager> moveServiceManagerProvider,
      Provider<RedirectManager> redirectManagerProvider,
      Provider<RewardzManager> rewardzManagerProvider,
      Provider<MoveNotificationManager> moveNotificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.authDataProvider = authDataProvider;
    this.appCacheProvider = appCacheProvider;
    this.dialogDispatcherProvider = dialogDispatcherProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.moveServiceManagerProvider = moveServiceManagerProvider;
    this.redirectManagerProvider = redirectManagerProvider;
    this.rewardzManagerProvider = rewardzManagerProvider;
    this.moveNotificationManagerProvider = moveNotificationManagerProvider;
  }

  /**
   * Static entry point that passes its nine providers straight to the constructor, in the same
   * order.
   */
  public static ChallengeCompletionManager_Factory create(Provider<Context> contextProvider,
      Provider<AuthData> authDataProvider, Provider<AppCache> appCacheProvider,
      Provider<DialogDispatcher> dialogDispatcherProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<MoveServiceManager> moveServiceManagerProvider,
      Provider<RedirectManager> redirectManagerProvider,
      Provider<RewardzManager> rewardzManagerProvider,
      Provider<MoveNotificationManager> moveNotificationManagerProvider) {
    return new ChallengeCompletionManager_Factory(contextProvider, authDataProvider, appCacheProvider, dialogDispatcherProvider, configRepositoryProvider, moveServiceManagerProvider, redirectManagerProvider, rewardzManagerProvider, moveNotificationManagerProvider);
  }

  @Override
  public ChallengeCompletionManager get() {
    // Java evaluates arguments left to right, so providers are queried from context through
    // moveNotificationManager. If one of them throws, the later ones are not called and no manager
    // is built.
    return newInstance(contextProvider.get(), authDataProvider.get(), appCacheProvider.get(), dialogDispatcherProvider.get(), configRepositoryProvider.get(), moveServiceManagerProvider.get(), redirectManagerProvider.get(), rewardzManagerProvider.get(), moveNotificationManagerProvider.get());
  }

  /**
   * Builds a manager from values that are already resolved, bypassing the providers. The parameter
   * order here must match the ChallengeCompletionManager constructor it calls.
   */
  public static ChallengeCompletionManager newInstance(Context context, AuthData authData,
      AppCache appCache, DialogDispatcher dialogDispatcher, ConfigRepository configRepository,
      MoveServiceManager moveServiceManager, RedirectManager redirectManager,
      RewardzManager rewardzManager, MoveNotificationManager moveNotificationManager) {
    return new ChallengeCompletionManager(context, authData, appCache, dialogDispatcher, configRepository, moveServiceManager, redirectManager, rewardzManager, moveNotificationManager);
  }
}
