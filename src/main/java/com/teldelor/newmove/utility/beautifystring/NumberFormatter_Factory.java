/*
 * Dagger Factory for NumberFormatter: get() asks its provider for AppData at call time and passes
 * it to newInstance, so each get() call builds a new formatter.
 */
package com.teldelor.newmove.utility.beautifystring;

import com.teldelor.move.data.AppData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NumberFormatter_Factory implements Factory<NumberFormatter> {
  private Provider<AppData> appDataProvider;

  public NumberFormatter_Factory(Provider<AppData> appDataProvider) {
    this.appDataProvider = appDataProvider;
  }

  @Override
  public NumberFormatter get() {
    return newInstance(appDataProvider.get());
  }

  public static NumberFormatter_Factory create(Provider<AppData> appDataProvider) {
    return new NumberFormatter_Factory(appDataProvider);
  }

  /**
   * Builds a formatter from an AppData value the caller already holds, with no provider involved.
   */
  public static NumberFormatter newInstance(AppData appData) {
    return new NumberFormatter(appData);
  }
}
