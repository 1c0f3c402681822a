/*
 * Builds LocaleSelectManager objects, each from an Android Context taken from the stored Provider
 * when get() runs.
 */
package com.teldelor.newmove.tool.localisation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocaleSelectManager_Factory implements Factory<LocaleSelectManager> {
  /**
   * The provider is read anew on every get(), and the factory keeps no built manager.
   */
  private Provider<Context> contextProvider;

  public LocaleSelectManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocaleSelectManager get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Builds from a Context the caller supplies.
   */
  public static LocaleSelectManager newInstance(Context context) {
    return new LocaleSelectManager(context);
  }
}
