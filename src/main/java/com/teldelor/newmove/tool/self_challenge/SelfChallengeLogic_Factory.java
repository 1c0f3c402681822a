/*
 * Builds a SelfChallengeLogic from an Android Context, app data, the app cache, a policy time
 * manager and a config repository. The factory holds five Providers, set by its constructor or the
 * static create, and get resolves all five per call before passing them to the static newInstance,
 * which runs the constructor.
 */
package com.teldelor.newmove.tool.self_challenge;

import android.content.Context;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.newmove.utility.configuration.ConfigRepository;
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelfChallengeLogic_Factory implements Factory<SelfChallengeLogic> {
  /**
   * The Context comes through a Provider like the other dependencies, so which Context is supplied
   * is decided by the wiring, not by this factory.
   */
  private Provider<Context> contextProvider;

  private Provider<AppData> appDataProvider;

  private Provider<AppCache> appCacheProvider;

  private Provider<PolicyTimeManager> policyTimeManagerProvider;

  private Provider<ConfigRepository> configRepositoryProvider;

  public SelfChallengeLogic_Factory(
      Provider<Context> contextProvider,
      Provider<AppData> appDataProvider,
      Provider<AppCache> appCacheProvider,
      Provider<PolicyTimeManager> policyTimeManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.appDataProvider = appDataProvider;
    this.appCacheProvider = appCacheProvider;
    this.policyTimeManagerProvider = policyTimeManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static SelfChallengeLogic_Factory create(
      Provider<Context> contextProvider,
      Provider<AppData> appDataProvider,
      Provider<AppCache> appCacheProvider,
      Provider<PolicyTimeManager> policyTimeManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new SelfChallengeLogic_Factory(
        contextProvider,
        appDataProvider,
        appCacheProvider,
        policyTimeManagerProvider,
        configRepositoryProvider);
  }

  @Override
  public SelfChallengeLogic get() {
    // Providers are asked in order, context first and configRepository last, and a new
    // SelfChallengeLogic results from each call; an exception from one provider stops the rest.
    return newInstance(
        contextProvider.get(),
        appDataProvider.get(),
        appCacheProvider.get(),
        policyTimeManagerProvider.get(),
        configRepositoryProvider.get());
  }

  public static SelfChallengeLogic newInstance(
      Context context,
      AppData appData,
      AppCache appCache,
      PolicyTimeManager policyTimeManager,
      ConfigRepository configRepository) {
    // Parameter order matches the SelfChallengeLogic constructor; callers with ready objects can
    // use this without providers.
    return new SelfChallengeLogic(
        context, appData, appCache, policyTimeManager, configRepository);
  }
}
