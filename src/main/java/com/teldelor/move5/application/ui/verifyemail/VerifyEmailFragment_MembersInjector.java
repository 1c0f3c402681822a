/*
 * Fills the email screen fragment's analytics field. injectMembers takes an instance from the
 * provider and assigns it through the static helper.
 */
package com.teldelor.move5.application.ui.verifyemail;

import javax.inject.Provider;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VerifyEmailFragment_MembersInjector implements MembersInjector<VerifyEmailFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public VerifyEmailFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(VerifyEmailFragment instance) {
    // The provider is asked on every call, so whether fragments share one analytics instance
    // depends on that binding's scope.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Writes the field directly, which works only because analyticsManager is package-private and
   * this class is in the same package.
   */
  public static void injectAnalyticsManager(VerifyEmailFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
