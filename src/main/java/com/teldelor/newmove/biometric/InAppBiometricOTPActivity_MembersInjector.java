/*
 * Injects the AppData field of InAppBiometricOTPActivity. injectMembers resolves the provider once
 * per call and hands the value to the static injectAppData, which writes it straight into the
 * field, so that field must stay accessible from this package.
 */
package com.teldelor.newmove.biometric;

import com.teldelor.move.data.AppData;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class InAppBiometricOTPActivity_MembersInjector implements MembersInjector<InAppBiometricOTPActivity> {
  private final Provider<AppData> appDataProvider;

  public InAppBiometricOTPActivity_MembersInjector(Provider<AppData> appDataProvider) {
    this.appDataProvider = appDataProvider;
  }

  @Override
  public void injectMembers(InAppBiometricOTPActivity instance) {
    injectAppData(instance, appDataProvider.get());
  }

  public static void injectAppData(InAppBiometricOTPActivity instance, AppData appData) {
    instance.appData = appData;
  }
}
