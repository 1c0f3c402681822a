/*
 * Fills the success fragment's analytics field. injectMembers takes an instance from the provider
 * and assigns it through the static helper.
 */
package com.teldelor.move5.application.ui.verifyemail;

import javax.inject.Provider;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VerifySuccessFragment_MembersInjector implements MembersInjector<VerifySuccessFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public VerifySuccessFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(VerifySuccessFragment instance) {
    // The provider is asked on every call, so sharing of the analytics instance depends on its
    // binding's scope.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Assigns the field directly, which depends on analyticsManager being package-private and on
   * this class sharing its package.
   */
  public static void injectAnalyticsManager(VerifySuccessFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
