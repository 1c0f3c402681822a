/*
 * Sets the three injected fields of RedeemTrackerFragment from providers given at construction.
 * injectMembers asks each provider for a value in a fixed order: analytics manager, web cart info
 * manager, then view. It assigns each value through a static helper that writes the field
 * directly. The helpers can also be called alone to set a single field without the providers.
 */
package com.teldelor.newmove.fragment.redeem_tracker;

import com.teldelor.move5.application.ui.webcart.WebCartInfoManager;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RedeemTrackerFragment_MembersInjector implements MembersInjector<RedeemTrackerFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<WebCartInfoManager> webCartInfoManagerProvider;

  /**
   * Source of the RedeemTrackerView that injectView stores in the fragment's redeemTrackerView
   * field.
   */
  private final Provider<RedeemTrackerView> viewProvider;

  public RedeemTrackerFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WebCartInfoManager> webCartInfoManagerProvider,
      Provider<RedeemTrackerView> viewProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.webCartInfoManagerProvider = webCartInfoManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public void injectMembers(RedeemTrackerFragment instance) {
    // Each get() asks the provider for a value; whether that value is shared or new depends on how
    // the binding is scoped in the component.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectWebCartInfoManager(instance, webCartInfoManagerProvider.get());
    injectView(instance, viewProvider.get());
  }

  public static void injectAnalyticsManager(RedeemTrackerFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectWebCartInfoManager(RedeemTrackerFragment instance,
      WebCartInfoManager webCartInfoManager) {
    instance.webCartInfoManager = webCartInfoManager;
  }

  public static void injectView(RedeemTrackerFragment instance, RedeemTrackerView view) {
    // The target field is redeemTrackerView, so renaming that field on the fragment requires
    // changing this assignment.
    instance.redeemTrackerView = view;
  }
}
