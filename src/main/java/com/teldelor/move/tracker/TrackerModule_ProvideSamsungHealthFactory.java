/*
 * Dagger factory that yields a SamsungHealth tracker: each get() pulls context, cache,
 * configuration repository, localization, admin and policy-time dependencies from their providers
 * and hands them to the module's provideSamsungHealth. The static method does the call and the
 * null check, so generated code holding the dependencies can use it without creating a factory.
 */
package com.teldelor.move.tracker;

import android.content.Context;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.tracker.samsung.SamsungHealth;
import com.teldelor.newmove.tool.admin.AdminManager;
import com.teldelor.newmove.tool.localisation.LocalizationManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackerModule_ProvideSamsungHealthFactory implements Factory<SamsungHealth> {
  private TrackerModule module;

  // Stored as a raw Provider, so the typed parameters lose their generics here and the casts in
  // get() restore them.
  private Provider contextProvider;

  private Provider cacheProvider;

  private Provider configRepositoryProvider;

  private Provider localizationManagerProvider;

  private Provider adminManagerProvider;

  private Provider policyTimeManagerProvider;

  public TrackerModule_ProvideSamsungHealthFactory(TrackerModule module,
      Provider<Context> contextProvider, Provider<AppCache> cacheProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<AdminManager> adminManagerProvider,
      Provider<PolicyTimeManager> policyTimeManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.adminManagerProvider = adminManagerProvider;
    this.policyTimeManagerProvider = policyTimeManagerProvider;
  }

  @Override
  public SamsungHealth get() {
    // Every call reads each provider again, so unscoped providers may hand new dependency objects
    // to the module each time.
    return provideSamsungHealth(module, (Context) contextProvider.get(), (AppCache) cacheProvider.get(), (ConfigRepository) configRepositoryProvider.get(), (LocalizationManager) localizationManagerProvider.get(), (AdminManager) adminManagerProvider.get(), (PolicyTimeManager) policyTimeManagerProvider.get());
  }

  public static SamsungHealth provideSamsungHealth(TrackerModule instance, Context context,
      AppCache cache, ConfigRepository configRepository, LocalizationManager localizationManager, AdminManager adminManager,
      PolicyTimeManager policyTimeManager) {
    // checkNotNullFromProvides throws when the module returns null, so a returned SamsungHealth is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideSamsungHealth(context, cache, configRepository, localizationManager, adminManager, policyTimeManager));
  }
}
