/*
 * Builds DateFormatter objects from an AppData and a PolicyTimeManager. get() pulls one value from
 * each stored provider and hands both to the static newInstance, which calls the constructor. A
 * caller that already holds both values can call newInstance directly and skip the factory.
 */
package com.teldelor.newmove.utility.date_converter;

import com.teldelor.move.data.AppData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DateFormatter_Factory implements Factory<DateFormatter> {
  private Provider<AppData> appDataProvider;

  private Provider<PolicyTimeManager> policyTimeManagerProvider;

  public DateFormatter_Factory(
      Provider<AppData> appDataProvider, Provider<PolicyTimeManager> policyTimeManagerProvider) {
    this.appDataProvider = appDataProvider;
    this.policyTimeManagerProvider = policyTimeManagerProvider;
  }

  @Override
  public DateFormatter get() {
    // Both providers are read again on every call, so whether two formatters share an AppData or a
    // PolicyTimeManager depends only on how those providers are scoped.
    return newInstance(appDataProvider.get(), policyTimeManagerProvider.get());
  }

  public static DateFormatter newInstance(AppData appData, PolicyTimeManager policyTimeManager) {
    return new DateFormatter(appData, policyTimeManager);
  }
}
