/*
 * Fills the toastDisplayManager, registerResumeLogic and analyticsManager fields of a
 * WelcomeActivity from their providers. injectMembers calls get() on each provider in that order
 * and passes each result to the matching static setter. Each setter only assigns its one field.
 */
package com.teldelor.newmove.activity;

import com.teldelor.dacadoo.toast.ToastDisplayManager;
import com.teldelor.newmove.sign_in.use_case.RegisterResumeLogic;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<ToastDisplayManager> toastDisplayManagerProvider;

  private final Provider<RegisterResumeLogic> registerResumeLogicProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The providers are only stored here; none is asked for a value until injectMembers runs.
   */
  public WelcomeActivity_MembersInjector(Provider<ToastDisplayManager> toastDisplayManagerProvider, Provider<RegisterResumeLogic> registerResumeLogicProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.toastDisplayManagerProvider = toastDisplayManagerProvider;
    this.registerResumeLogicProvider = registerResumeLogicProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // Each injectMembers call asks every provider again, so injecting one activity twice
    // overwrites all three fields with fresh results.
    injectToastDisplayManager(instance, toastDisplayManagerProvider.get());
    injectRegisterResumeLogic(instance, registerResumeLogicProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * The static setters let a caller assign a single field with a value it already holds, bypassing
   * the providers.
   */
  public static void injectToastDisplayManager(WelcomeActivity instance,
      ToastDisplayManager toastDisplayManager) {
    instance.toastDisplayManager = toastDisplayManager;
  }

  public static void injectRegisterResumeLogic(WelcomeActivity instance,
      RegisterResumeLogic registerResumeLogic) {
    instance.registerResumeLogic = registerResumeLogic;
  }

  public static void injectAnalyticsManager(WelcomeActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
