/*
 * Fills VerifyEmailActivity's appCache field. injectMembers asks cacheProvider for an AppCache on
 * each call and hands it to the static injectCache, which assigns the field directly, so the field
 * must be visible within this package.
 */
package com.teldelor.move5.application.ui.verifyemail;

import com.teldelor.move.cache.AppCache;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VerifyEmailActivity_MembersInjector implements MembersInjector<VerifyEmailActivity> {
  private Provider<AppCache> cacheProvider;

  public VerifyEmailActivity_MembersInjector(Provider<AppCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public void injectMembers(VerifyEmailActivity instance) {
    injectCache(instance, cacheProvider.get());
  }

  public static void injectCache(VerifyEmailActivity instance, AppCache cache) {
    instance.appCache = cache;
  }
}
