/*
 * Injects AboutFragment's analyticsManager field. injectMembers resolves one AnalyticsManager from
 * the provider on each call and passes it to the static injectAnalyticsManager, which writes the
 * field directly.
 */
package com.teldelor.newmove.fragment.about;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AboutFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(AboutFragment instance,
      AnalyticsManager analyticsManager) {
    // This is a direct field write, so analyticsManager must be visible to this package and cannot
    // be private.
    instance.analyticsManager = analyticsManager;
  }
}
