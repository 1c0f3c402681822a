package com.teldelor.newmove.utility.date_converter;

import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies PolicyTimeManager through DateConverterModule's providePolicyTimeManager method, not
 * through the constructor that PolicyTimeManager_Factory uses.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DateConverterModule_DateConverterController$app_prodReleaseFactory implements Factory<PolicyTimeManager> {
  private DateConverterModule module;

  private Provider<ConfigRepository> configRepositoryProvider;

  public DateConverterModule_DateConverterController$app_prodReleaseFactory(
      DateConverterModule module, Provider<ConfigRepository> configRepositoryProvider) {
    this.module = module;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public PolicyTimeManager get() {
    // Each call gets a ConfigRepository from the provider and asks the module again, so whether
    // one instance is reused depends on the provider and the module.
    return provideDateConverterController(module, configRepositoryProvider.get());
  }

  /**
   * Static, so a caller with a module and a ConfigRepository gets the same result without a
   * factory instance. The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static PolicyTimeManager provideDateConverterController(DateConverterModule instance,
      ConfigRepository configRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providePolicyTimeManager(configRepository));
  }
}
