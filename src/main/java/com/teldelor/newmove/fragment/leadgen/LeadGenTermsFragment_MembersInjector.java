/*
 * Fills LeadGenTermsFragment's analyticsManager field from a provider.
 */
package com.teldelor.newmove.fragment.leadgen;

import javax.inject.Provider;

import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LeadGenTermsFragment_MembersInjector implements MembersInjector<LeadGenTermsFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public LeadGenTermsFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(LeadGenTermsFragment instance) {
    // Asks the provider on every call, so whether the value is shared depends on the binding's
    // scope, not on this class.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(LeadGenTermsFragment instance,
      AnalyticsManager analyticsManager) {
    // Plain field write, so the field must stay non-private and keep this name.
    instance.analyticsManager = analyticsManager;
  }
}
