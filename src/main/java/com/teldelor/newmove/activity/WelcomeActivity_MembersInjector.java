package com.teldelor.newmove.activity;

import com.teldelor.dacadoo.toast.ToastDisplayManager;
import com.teldelor.newmove.sign_in.use_case.RegisterResumeLogic;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Each method assigns one field directly with no null check. The fields must not be private in
 * WelcomeActivity.
 */
@QualifierMetadata
@DaggerGenerated
public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  /**
   * Sets one dependency, independent of the other two.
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
