/*
 * Sets three dependencies on a RegisterBiometricFragment. injectMembers asks each stored provider
 * for a value and hands it to a static setter, and the setter writes the fragment's field
 * directly. The providers come in through the constructor or create and are kept in fields, so one
 * injector can fill any number of fragments.
 */
package com.teldelor.newmove.sign_in.fragment;

import com.teldelor.newmove.biometric.BiometricManager;
import com.teldelor.newmove.sign_in.use_case.RegisterResumeLogic;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RegisterBiometricFragment_MembersInjector implements MembersInjector<RegisterBiometricFragment> {
  @Override
  public void injectMembers(RegisterBiometricFragment instance) {
    // Fields are filled in the order of these lines. If a provider's get() throws, the earlier
    // fields stay set and the later ones keep their old values. For example, a failure in
    // biometricManagerProvider leaves registerResumeLogic set, while biometricManager and
    // analyticsManager are untouched.
    injectRegisterResumeLogic(instance, registerResumeLogicProvider.get());
    injectBiometricManager(instance, biometricManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  private Provider<RegisterResumeLogic> registerResumeLogicProvider;

  private Provider<BiometricManager> biometricManagerProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  public RegisterBiometricFragment_MembersInjector(
      Provider<RegisterResumeLogic> registerResumeLogicProvider,
      Provider<BiometricManager> biometricManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.registerResumeLogicProvider = registerResumeLogicProvider;
    this.biometricManagerProvider = biometricManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<RegisterBiometricFragment> create(
      Provider<RegisterResumeLogic> registerResumeLogicProvider,
      Provider<BiometricManager> biometricManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RegisterBiometricFragment_MembersInjector(registerResumeLogicProvider,
        biometricManagerProvider, analyticsManagerProvider);
  }

  /**
   * Assigns the field with no null check, so a null argument is stored as it is. The fragment
   * field must not be private, because this class writes it from outside.
   */
  public static void injectRegisterResumeLogic(RegisterBiometricFragment instance,
      RegisterResumeLogic registerResumeLogic) {
    instance.registerResumeLogic = registerResumeLogic;
  }

  public static void injectBiometricManager(RegisterBiometricFragment instance,
      BiometricManager biometricManager) {
    instance.biometricManager = biometricManager;
  }

  public static void injectAnalyticsManager(RegisterBiometricFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
