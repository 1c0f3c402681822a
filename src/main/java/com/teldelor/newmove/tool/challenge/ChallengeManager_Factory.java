/*
 * Builds ChallengeManager objects from seven dependencies held as javax.inject Providers.
 * Construction only records the providers; get() resolves all seven and passes them to
 * newInstance(), which calls the ChallengeManager constructor. No built manager is kept, so each
 * get() yields a new one, and whether the dependencies inside it are shared depends on the
 * providers.
 */
package com.teldelor.newmove.tool.challenge;

import android.content.Context;

import com.teldelor.move.auth.AuthInterface;
import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.newmove.data_stream.ChallengeLandingDataStream;
import com.teldelor.newmove.tool.localisation.LocalizationManager;
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChallengeManager_Factory implements Factory<ChallengeManager> {
  /**
   * These are kept as providers rather than values, so each dependency is fetched only when a
   * manager is actually built.
   */
  private Provider<Context> contextProvider;

  private Provider<AuthInterface> authInterfaceProvider;

  private Provider<AppData> appDataProvider;

  private Provider<AppCache> appCacheProvider;

  private Provider<PolicyTimeManager> policyTimeManagerProvider;

  private Provider<LocalizationManager> localizationManagerProvider;

  private Provider<ChallengeLandingDataStream> challengeLandingDataStreamProvider;

  /**
   * Stores the seven providers unchecked, so a null one surfaces as a NullPointerException on the
   * first get().
   */
  public ChallengeManager_Factory(Provider<Context> contextProvider,
      Provider<AuthInterface> authInterfaceProvider, Provider<AppData> appDataProvider,
      Provider<AppCache> appCacheProvider, Provider<PolicyTimeManager> policyTimeManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<ChallengeLandingDataStream> challengeLandingDataStreamProvider) {
    this.contextProvider = contextProvider;
    this.authInterfaceProvider = authInterfaceProvider;
    this.appDataProvider = appDataProvider;
    this.appCacheProvider = appCacheProvider;
    this.policyTimeManagerProvider = policyTimeManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.challengeLandingDataStreamProvider = challengeLandingDataStreamProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in identical order.
   */
  public static ChallengeManager_Factory create(Provider<Context> contextProvider,
      Provider<AuthInterface> authInterfaceProvider, Provider<AppData> appDataProvider,
      Provider<AppCache> appCacheProvider, Provider<PolicyTimeManager> policyTimeManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<ChallengeLandingDataStream> challengeLandingDataStreamProvider) {
    return new ChallengeManager_Factory(contextProvider, authInterfaceProvider, appDataProvider, appCacheProvider, policyTimeManagerProvider, localizationManagerProvider, challengeLandingDataStreamProvider);
  }

  @Override
  public ChallengeManager get() {
    // Arguments are evaluated left to right, so the context provider is asked first and the
    // landing data stream provider last. An exception from any provider stops the build at that
    // point.
    return newInstance(contextProvider.get(), authInterfaceProvider.get(), appDataProvider.get(), appCacheProvider.get(), policyTimeManagerProvider.get(), localizationManagerProvider.get(), challengeLandingDataStreamProvider.get());
  }

  /**
   * Lets a caller build a ChallengeManager from values it already holds, with no providers
   * involved.
   */
  public static ChallengeManager newInstance(Context context, AuthInterface authInterface,
      AppData appData, AppCache appCache, PolicyTimeManager policyTimeManager,
      LocalizationManager localizationManager,
      ChallengeLandingDataStream challengeLandingDataStream) {
    return new ChallengeManager(context, authInterface, appData, appCache, policyTimeManager, localizationManager, challengeLandingDataStream);
  }
}
