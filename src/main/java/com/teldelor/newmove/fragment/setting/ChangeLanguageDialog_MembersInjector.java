/*
 * Fills the analyticsManager field of a ChangeLanguageDialog. injectMembers takes one
 * AnalyticsManager from the provider given at construction and passes it to the static
 * injectAnalyticsManager, which callers can also use with an instance they already hold.
 */
package com.teldelor.newmove.fragment.setting;

import javax.inject.Provider;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ChangeLanguageDialog_MembersInjector implements MembersInjector<ChangeLanguageDialog> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ChangeLanguageDialog_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(ChangeLanguageDialog instance) {
    // The provider is queried on each call; whether that yields a fresh or shared AnalyticsManager
    // depends on the provider's binding.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(ChangeLanguageDialog instance,
      AnalyticsManager analyticsManager) {
    // A direct field write, so analyticsManager must remain non-private and visible within this
    // package.
    instance.analyticsManager = analyticsManager;
  }
}
