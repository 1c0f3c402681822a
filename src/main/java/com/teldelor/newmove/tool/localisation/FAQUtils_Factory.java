/*
 * Builds FAQUtils objects, each from a ConfigRepository fetched through the stored Provider at the
 * moment get() is called.
 */
package com.teldelor.newmove.tool.localisation;

import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FAQUtils_Factory implements Factory<FAQUtils> {
  /**
   * This is resolved on each get() call, so later builds see whatever the provider returns at that
   * time.
   */
  private Provider<ConfigRepository> configRepositoryProvider;

  public FAQUtils_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public FAQUtils get() {
    return newInstance(configRepositoryProvider.get());
  }

  /**
   * Constructs directly from a repository the caller already holds.
   */
  public static FAQUtils newInstance(ConfigRepository configRepository) {
    return new FAQUtils(configRepository);
  }
}
