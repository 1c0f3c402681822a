/*
 * Sets the one analytics manager field of a ForgotPasswordFragment. injectMembers takes a value
 * from the provider held since construction and hands it to the static setter, which writes the
 * field directly.
 */
package com.teldelor.newmove.forgot_password.fragment;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ForgotPasswordFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    ForgotPasswordFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Callable without an injector instance. The field must stay visible to this package, and
   * whatever the provider returned, null included, is stored unchanged.
   */
  public static void injectAnalyticsManager(ForgotPasswordFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
