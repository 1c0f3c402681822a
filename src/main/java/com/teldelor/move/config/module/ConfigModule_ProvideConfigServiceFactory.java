/*
 * Dagger factory that calls ConfigModule.createConfigService on every get(), so each request
 * yields a new ConfigService. checkNotNullFromProvides turns a null result into a
 * NullPointerException.
 */
package com.teldelor.move.config.module;

import com.teldelor.move.config.service.ConfigService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConfigModule_ProvideConfigServiceFactory implements Factory<ConfigService> {
  private final ConfigModule module;

  public ConfigModule_ProvideConfigServiceFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public ConfigService get() {
    return provideConfigService(module);
  }

  public static ConfigService provideConfigService(ConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createConfigService());
  }
}
