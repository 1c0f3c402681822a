/*
 * Supplies RootCheckingManager objects, which need four collaborators: a ConfigRepository, a
 * Context, a NewRelicLogManager and a ContentResolver. get() reads each one from its own provider
 * and passes them to newInstance. newInstance calls the constructor with the same argument order.
 */
package com.teldelor.newmove.utility.root_checking;

import android.content.ContentResolver;
import android.content.Context;

import com.teldelor.newmove.tool.analytics.NewRelicLogManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RootCheckingManager_Factory implements Factory<RootCheckingManager> {
  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<Context> contextProvider;

  private Provider<NewRelicLogManager> newRelicLogManagerProvider;

  private Provider<ContentResolver> contentResolverProvider;

  @Override
  public RootCheckingManager get() {
    // The four providers are read left to right on every call, and the factory caches none of the
    // values. Two calls can therefore return managers with different collaborators if the
    // providers hand out new objects.
    return newInstance(configRepositoryProvider.get(), contextProvider.get(), newRelicLogManagerProvider.get(), contentResolverProvider.get());
  }

  public static RootCheckingManager newInstance(ConfigRepository configRepository, Context context,
      NewRelicLogManager newRelicLogManager, ContentResolver contentResolver) {
    return new RootCheckingManager(configRepository, context, newRelicLogManager, contentResolver);
  }
}
