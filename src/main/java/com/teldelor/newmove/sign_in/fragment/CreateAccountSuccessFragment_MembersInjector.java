/*
 * Static helpers that set analyticsManager and registerResumeLogic on a
 * CreateAccountSuccessFragment by direct field assignment. Neither helper depends on the other
 * having run. The target fields must not be private, since this class writes them from outside.
 */
package com.teldelor.newmove.sign_in.fragment;

import com.teldelor.newmove.sign_in.use_case.RegisterResumeLogic;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CreateAccountSuccessFragment_MembersInjector implements MembersInjector<CreateAccountSuccessFragment> {
  // Members are set through the static inject methods.
  @Override
  public void injectMembers(CreateAccountSuccessFragment instance) {
    throw new UnsupportedOperationException();
  }

  public static void injectAnalyticsManager(CreateAccountSuccessFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectRegisterResumeLogic(CreateAccountSuccessFragment instance,
      RegisterResumeLogic registerResumeLogic) {
    instance.registerResumeLogic = registerResumeLogic;
  }
}
