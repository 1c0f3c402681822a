/*
 * Builds LocalizationMapSelector objects, each from an AppData value obtained through the stored
 * Provider when get() is called.
 */
package com.teldelor.newmove.tool.localisation;

import com.teldelor.move.data.AppData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalizationMapSelector_Factory implements Factory<LocalizationMapSelector> {
  /**
   * This is held unresolved, so AppData is fetched once per built selector rather than once per
   * factory.
   */
  private Provider<AppData> appDataProvider;

  public LocalizationMapSelector_Factory(Provider<AppData> appDataProvider) {
    this.appDataProvider = appDataProvider;
  }

  @Override
  public LocalizationMapSelector get() {
    return newInstance(appDataProvider.get());
  }

  /**
   * Builds from an AppData the caller already holds, skipping the provider.
   */
  public static LocalizationMapSelector newInstance(AppData appData) {
    return new LocalizationMapSelector(appData);
  }
}
