/*
 * Fills an OTPMethodFragment's injected fields. The constructor keeps four providers, and
 * injectMembers pulls one value from each in a fixed order and writes it through the matching
 * static helper. The helpers assign the fragment's fields directly, so those fields cannot be
 * private. Each helper can also be called alone to set a single field.
 */
package com.teldelor.newmove.auth_complexity;

import com.teldelor.move.cache.AppCache;
import com.teldelor.newmove.auth_complexity.use_case.CheckMandatory;
import com.teldelor.newmove.biometric.BiometricManager;
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OTPMethodFragment_MembersInjector implements MembersInjector<OTPMethodFragment> {
  private final Provider<AppCache> appCacheProvider;

  private final Provider<BiometricManager> biometricManagerProvider;

  private final Provider<CheckMandatory> checkMandatoryProvider;

  private final Provider<ProgressDialogManager> progressDialogManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public OTPMethodFragment_MembersInjector(Provider<AppCache> appCacheProvider, Provider<BiometricManager> biometricManagerProvider, Provider<CheckMandatory> checkMandatoryProvider, Provider<ProgressDialogManager> progressDialogManagerProvider) {
    this.appCacheProvider = appCacheProvider;
    this.biometricManagerProvider = biometricManagerProvider;
    this.checkMandatoryProvider = checkMandatoryProvider;
    this.progressDialogManagerProvider = progressDialogManagerProvider;
  }

  @Override
  public void injectMembers(OTPMethodFragment instance) {
    injectAppCache(instance, appCacheProvider.get());
    injectBiometricManager(instance, biometricManagerProvider.get());
    injectCheckMandatory(instance, checkMandatoryProvider.get());
    injectProgressDialogManager(instance, progressDialogManagerProvider.get());
  }

  /**
   * Plain assignment with no null check.
   */
  public static void injectAppCache(OTPMethodFragment fragment, AppCache appCache) {
    fragment.appCache = appCache;
  }

  public static void injectBiometricManager(OTPMethodFragment fragment,
      BiometricManager biometricManager) {
    fragment.biometricManager = biometricManager;
  }

  public static void injectCheckMandatory(OTPMethodFragment fragment,
      CheckMandatory checkMandatory) {
    fragment.checkMandatory = checkMandatory;
  }

  public static void injectProgressDialogManager(OTPMethodFragment fragment,
      ProgressDialogManager progressDialogManager) {
    fragment.progressDialogManager = progressDialogManager;
  }
}
